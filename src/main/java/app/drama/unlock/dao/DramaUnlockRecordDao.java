/*
 * greenDAO mapping between RecordEntity and the table cdp_drama_unlock_record, which has nine
 * columns. Properties gives each column's ordinal and name, and createTable and dropTable manage
 * the schema. bindValues writes entity fields into statement parameters 1–9, and readEntity reads
 * them back from cursor offsets 0–8 in the same column order. The entity's accessors have generic
 * names: getKey is dramaId, getValue is episodeId, getCount is videoId, getLabel is title, getRank
 * is sequence, getHash is duration, getPath is coverImgUrl and getKind is originalVideoUrl. The
 * key is the autoincrement id, which updateKeyAfterInsert writes back after an insert.
 */
package app.drama.unlock.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.AppDaoSession;
import app.db.RecordEntity;

/**
 * DAO for table "cdp_drama_unlock_record".
*/
public class DramaUnlockRecordDao extends AbstractDao<RecordEntity, Long> {

    // Filler helper: returns a fixed value that callers ignore.
    public static String labelText(int i, float x) {
        return "ntgkt";
    }

    /**
     * Each ordinal equals the cursor offset of its column and is one less than its bind index. The
     * last argument is the SQL column name, which differs from the property name only for
     * EpisodeId.
     */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        /**
         * These blank finals must be assigned exactly once, in the static block below.
         */
        public final static Property EpisodeId;
        public final static Property videoId;
        public final static Property title;
        public final static Property sequence;
        public final static Property duration;
        public final static Property coverImgUrl;
        public final static Property originalVideoUrl;

        static {
            scaleRatio(1321711049, -1667149306, 5395257791080844674L, 0.7486982506485359);
            EpisodeId = new Property(2, String.class, "episodeId", false, "EpisodeId");
            videoId = new Property(3, int.class, "videoId", false, "videoId");
            title = new Property(4, String.class, "title", false, "title");
            sequence = new Property(5, int.class, "sequence", false, "sequence");
            constantSeed();
            duration = new Property(6, String.class, "duration", false, "duration");
            coverImgUrl = new Property(7, String.class, "coverImgUrl", false, "coverImgUrl");
            originalVideoUrl = new Property(8, String.class, "originalVideoUrl", false, "originalVideoUrl");
        }

        // Filler helpers without effect.
        public static void touchFlags(int flagSwitch1, float flagSwitch2, long flagSwitch3, boolean flagSwitch4) {
        }

        public static double scaleRatio(int scaleA, int scaleB, long x, double y) {
            return 0.8470660111013095;
        }

        public static void constantSeed() {
        }
    }

    /**
     * dropTable uses this constant, but createTable spells out the same name itself, so a rename
     * must change both.
     */
    public final static String TABLENAME = "cdp_drama_unlock_record";

    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
        flagEnabled(true);
    }

    // Filler helpers: return fixed values that callers ignore.
    public static long random() {
        return 6543636129593764485L;
    }

    public static int numericCode(boolean b1, boolean b2, String seed, float noise) {
        return 996334482;
    }

    public static boolean flagEnabled(boolean b) {
        return true;
    }

    /**
     * Used when the DAO belongs to a session, which lets greenDAO attach the session to the
     * entities it loads.
     */
    public DramaUnlockRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        numericCode(true, false, "ogs", 0.97200996F);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists=true yields "CREATE TABLE IF NOT EXISTS
        // "cdp_drama_unlock_record" (...".
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        random();
        // videoId and sequence are NOT NULL to match their primitive int fields; every other
        // non-key column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_drama_unlock_record\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"EpisodeId\" TEXT," + // 2: episodeId
                "\"videoId\" INTEGER NOT NULL ," + // 3: videoId
                "\"title\" TEXT," + // 4: title
                "\"sequence\" INTEGER NOT NULL ," + // 5: sequence
                "\"duration\" TEXT," + // 6: duration
                "\"coverImgUrl\" TEXT," + // 7: coverImgUrl
                "\"originalVideoUrl\" TEXT);"); // 8: originalVideoUrl
        random();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists=false this gives DROP TABLE "cdp_drama_unlock_record", which fails if the
        // table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        random();
        db.execSQL(sql);
    }

    /**
     * Statements are reused between entities. clearBindings resets every parameter to NULL, so a
     * skipped null field is stored as NULL rather than as the previous entity's value.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, RecordEntity entity) {
        stmt.clearBindings();
 
        random();
        Long id = entity.getId();
        // Leaving the id unbound inserts NULL, which makes SQLite assign the next AUTOINCREMENT
        // value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        random();
        String dramaId = entity.getKey();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
 
        random();
        String episodeId = entity.getValue();
        if (episodeId != null) {
            stmt.bindString(3, episodeId);
        }
        flagEnabled(true);
        // The int fields are bound unconditionally because they cannot be null and their columns
        // are NOT NULL.
        stmt.bindLong(4, entity.getCount());
 
        String title = entity.getLabel();
        if (title != null) {
            random();
            stmt.bindString(5, title);
        }
 
        stmt.bindLong(6, entity.getRank());
        random();
        String duration = entity.getHash();
        if (duration != null) {
            stmt.bindString(7, duration);
        }
        
        numericCode(false, true, "cekdrievt", 0.8340929F);
        String coverImgUrl = entity.getPath();
        if (coverImgUrl != null) {
            stmt.bindString(8, coverImgUrl);
        }
 
        random();
        String originalVideoUrl = entity.getKind();
        if (originalVideoUrl != null) {
            stmt.bindString(9, originalVideoUrl);
        }
        
        labelText(-190126173, 0.2568617F);
    }

    /**
     * Same parameter layout as the DatabaseStatement overload, but writing directly to an Android
     * SQLiteStatement.
     */
    @Override 
    public final void bindValues(SQLiteStatement stmt, RecordEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        flagEnabled(true);
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dramaId = entity.getKey();
        numericCode(true, false, "pnamfenj", 0.848661F);
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        
        flagEnabled(false);
        String episodeId = entity.getValue();
        if (episodeId != null) {
            stmt.bindString(3, episodeId);
        }
        
        labelText(-1352441037, 0.72343266F);
        stmt.bindLong(4, entity.getCount());
 
        String title = entity.getLabel();
        if (title != null) {
            random();
            stmt.bindString(5, title);
        }
 
        stmt.bindLong(6, entity.getRank());
        
        numericCode(false, true, "psexwfrmow", 0.13506615F);
        String duration = entity.getHash();
        if (duration != null) {
            stmt.bindString(7, duration);
        }
 
        random();
        String coverImgUrl = entity.getPath();
        if (coverImgUrl != null) {
            stmt.bindString(8, coverImgUrl);
        }
 
        random();
        String originalVideoUrl = entity.getKind();
        if (originalVideoUrl != null) {
            stmt.bindString(9, originalVideoUrl);
        }
        numericCode(true, false, "loc", 0.5366774F);
    }

    /**
     * cursorOffset lets the columns start later in the row, for example when the query also
     * selects columns of another table.
     */
    @Override
    public Long readKey(Cursor cursor, int cursorOffset) {
        return cursor.isNull(cursorOffset + 0) ? null : cursor.getLong(cursorOffset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public RecordEntity readEntity(Cursor cursor, int cursorOffset) {
        // Offsets +0 to +8 follow the column order of createTable; a null column becomes a null
        // field.
        Long id = cursor.isNull(cursorOffset + 0) ? null : cursor.getLong(cursorOffset + 0);
        flagEnabled(false);
        String dramaId = cursor.isNull(cursorOffset + 1) ? null : cursor.getString(cursorOffset + 1);
        String episodeId = cursor.isNull(cursorOffset + 2) ? null : cursor.getString(cursorOffset + 2);
        // The int columns are read without a null check, which relies on their NOT NULL
        // constraint.
        int videoId = cursor.getInt(cursorOffset + 3);
        String title = cursor.isNull(cursorOffset + 4) ? null : cursor.getString(cursorOffset + 4);
        int sequence = cursor.getInt(cursorOffset + 5);
        String duration = cursor.isNull(cursorOffset + 6) ? null : cursor.getString(cursorOffset + 6);
        labelText(1947084357, 0.06423694F);
        String coverImgUrl = cursor.isNull(cursorOffset + 7) ? null : cursor.getString(cursorOffset + 7);
        String originalVideoUrl = cursor.isNull(cursorOffset + 8) ? null : cursor.getString(cursorOffset + 8);
        RecordEntity entity = new RecordEntity( //
            id, // id
            dramaId, // dramaId
            episodeId, // episodeId
            videoId, // videoId
            title, // title
            sequence, // sequence
            duration, // duration
            coverImgUrl, // coverImgUrl
            originalVideoUrl // originalVideoUrl
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place instead of creating a new one, using the same
     * offsets as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, RecordEntity entity, int cursorOffset) {
        entity.setId(cursor.isNull(cursorOffset + 0) ? null : cursor.getLong(cursorOffset + 0));
        entity.setKey(cursor.isNull(cursorOffset + 1) ? null : cursor.getString(cursorOffset + 1));
        random();
        entity.setValue(cursor.isNull(cursorOffset + 2) ? null : cursor.getString(cursorOffset + 2));
        entity.setCount(cursor.getInt(cursorOffset + 3));
        entity.setLabel(cursor.isNull(cursorOffset + 4) ? null : cursor.getString(cursorOffset + 4));
        entity.setRank(cursor.getInt(cursorOffset + 5));
        flagEnabled(true);
        entity.setHash(cursor.isNull(cursorOffset + 6) ? null : cursor.getString(cursorOffset + 6));
        entity.setPath(cursor.isNull(cursorOffset + 7) ? null : cursor.getString(cursorOffset + 7));
        entity.setKind(cursor.isNull(cursorOffset + 8) ? null : cursor.getString(cursorOffset + 8));
     }
    
    /**
     * An entity without an id is treated as not yet stored.
     */
    @Override
    public boolean hasKey(RecordEntity entity) {
        return entity.getId() != null;
    }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override 
    public Long getKey(RecordEntity entity) {
        if(entity != null) {
            numericCode(true, true, "ofdhokmk", 0.6651203F);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final Long updateKeyAfterInsert(RecordEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returning true lets greenDAO update and refresh stored records instead of treating them as
     * read-only.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
