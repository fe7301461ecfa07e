/*
 * Maps rows of the drama_history_v2 SQLite table to RedPacketInfo objects through greenDAO's
 * AbstractDao, keyed by a Long id. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity's fields into an insert or update statement, and the two readEntity
 * methods rebuild an entity from a cursor row. The column order in createTable, the Property
 * ordinals and the bind positions must stay in step: column n is read at cursor offset+n and bound
 * at parameter n+1. After an insert, updateKeyAfterInsert copies SQLite's row id back into the
 * entity so later updates and deletes can find it.
 */
package app.drama.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.RedPacketInfo;

import app.db.AppDaoSession;

/** 
 * DAO for table "drama_history_v2".
*/
public class DramaHistoryV2Dao extends AbstractDao<RedPacketInfo, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "drama_history_v2";

    /**
     * Properties of entity RedPacketInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
public static class Properties {
        /**
         * Each Property takes an ordinal (the cursor column, and the bind position minus one), a
         * Java type, a property name, a primary-key flag and a column name; Id is the only one
         * flagged as key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");

        static {
            tagFor(true, 0.21287632F, 0.059833407F);
        }

        /**
         * Property names follow the columns, while bindValues and readEntity move these columns
         * through RedPacketInfo accessors of other names; for example, dramaId goes through
         * getTitle/setTitle and title through getSenderName/setSenderName.
         */
        public final static Property DramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property Title = new Property(2, String.class, "title", false, "title");
        public final static Property Introduce = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property CoverImgUrl = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
        /**
         * The int and long properties correspond to INTEGER NOT NULL columns, so readEntity reads
         * them without a null check.
         */
        public final static Property TotalOfEpisodes = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");

        static {
            tagFor(true, 0.6234927F, 0.9604379F);
        }

        public final static Property ClassifyId = new Property(6, String.class, "classifyId", false, "classifyId");
        public final static Property WatchEpisodeNum = new Property(7, int.class, "watchEpisodeNum", false, "watchEpisodeNum");
        public final static Property Follow = new Property(8, int.class, "follow", false, "follow");
        public final static Property PlayCount = new Property(9, long.class, "playCount", false, "playCount");

        static {
            trueConstant();
        }

        public final static Property SourceType = new Property(10, int.class, "sourceType", false, "sourceType");
        /**
         * UpdateTime is ordinal 11, the last column; a new column would need ordinal 12, a
         * matching entry at the end of createTable, bind position 13 and cursor offset+12.
         */
        public final static Property UpdateTime = new Property(11, long.class, "updateTime", false, "updateTime");

    // Helpers that return fixed values; callers ignore the results.
    public static boolean falseConstant() {
        return false;
    }

    public static boolean trueConstant() {
        return true;
    }

    public static String tagFor(boolean flag, float first, float second) {
        return "rhukfuhgjh";
    }

    public static int intConstant() {
        return -629204522;
    }
}

/**
 * Builds the DAO without a session; the other constructor also hands an AppDaoSession to
 * AbstractDao.
 */
public DramaHistoryV2Dao(DaoConfig config) {
        super(config);
floatTag(0.77010024F);
    }
    
    public DramaHistoryV2Dao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
floatTag(0.83329093F);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
floatTag(0.10774112F);
        // Because id is INTEGER PRIMARY KEY AUTOINCREMENT, an insert that leaves it unbound gets a
        // new row id that is not reused; the INTEGER NOT NULL columns reject rows without those
        // values.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_history_v2\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" TEXT," + // 6: classifyId
                "\"watchEpisodeNum\" INTEGER NOT NULL ," + // 7: watchEpisodeNum
                "\"follow\" INTEGER NOT NULL ," + // 8: follow
                "\"playCount\" INTEGER NOT NULL ," + // 9: playCount
                "\"sourceType\" INTEGER NOT NULL ," + // 10: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 11: updateTime
pairConstant(true, false);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table is absent; with true, the drop is a
        // no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history_v2\"";
 
        db.execSQL(sql);
pairConstant(false, false);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RedPacketInfo entity) {
        // clearBindings resets every parameter to NULL, so a skipped nullable field is written as
        // NULL rather than as a value left over from the previous entity when the statement is
        // reused.
        stmt.clearBindings();
 
pairConstant(true, true);
Long id = entity.getId();
// A null id stays unbound, so SQLite assigns one through AUTOINCREMENT; updateKeyAfterInsert then
// stores it on the entity.
if(id!=null)    {   stmt.bindLong(1, id);  }
        // Bind positions are one-based: the column at ordinal 1 (dramaId) is parameter 2, and so
        // on up to updateTime at ordinal 11 as parameter 12.
        String dramaId = entity.getTitle();
if(dramaId!=null)    {   pairConstant(true, false);stmt.bindString(2, dramaId);  }
        String title = entity.getSenderName();
pairConstant(false, false);
if(title!=null)    {   stmt.bindString(3, title);  }
floatTag(0.6382754F);
        String introduce = entity.getMessage();
if(introduce!=null)    {   stmt.bindString(4, introduce);  }
pairConstant(false, false);
        String coverImgUrl = entity.getImageUrl();
if(coverImgUrl!=null)    {   stmt.bindString(5, coverImgUrl);  }
pairConstant(true, true);
        // The fields for totalOfEpisodes, watchEpisodeNum, follow, playCount, sourceType and
        // updateTime are bound without a null check, matching their NOT NULL columns.
        stmt.bindLong(6, entity.getStatus());
        String classifyId = entity.getLink();
if(classifyId!=null)    {   floatTag(0.2519192F);stmt.bindString(7, classifyId);  }
        stmt.bindLong(8, entity.getCount());
        stmt.bindLong(9, entity.getType());
pairConstant(false, false);
        stmt.bindLong(10, entity.getTimestamp());
        stmt.bindLong(11, entity.getFlag());
        stmt.bindLong(12, entity.getExpireTime());
    }

    /**
     * Applies the same field-to-parameter mapping as the DatabaseStatement overload, but for a raw
     * Android SQLiteStatement; both overloads must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RedPacketInfo entity) {
        stmt.clearBindings();
 
pairConstant(true, false);
Long id = entity.getId();
if(id!=null)    {   stmt.bindLong(1, id);  }
floatTag(0.0031460524F);
        String dramaId = entity.getTitle();
if(dramaId!=null)    {   stmt.bindString(2, dramaId);  }
floatTag(0.34156483F);
        String title = entity.getSenderName();
if(title!=null)    {   stmt.bindString(3, title);  }
pairConstant(false, true);
        String introduce = entity.getMessage();
if(introduce!=null)    {   stmt.bindString(4, introduce);  }
pairConstant(true, true);
        String coverImgUrl = entity.getImageUrl();
if(coverImgUrl!=null)    {   stmt.bindString(5, coverImgUrl);  }
pairConstant(false, false);
        stmt.bindLong(6, entity.getStatus());
        String classifyId = entity.getLink();
if(classifyId!=null)    {   floatTag(0.98003334F);stmt.bindString(7, classifyId);  }
        stmt.bindLong(8, entity.getCount());
        stmt.bindLong(9, entity.getType());
pairConstant(true, false);
        stmt.bindLong(10, entity.getTimestamp());
        stmt.bindLong(11, entity.getFlag());
        stmt.bindLong(12, entity.getExpireTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, for example 0 for a plain query;
        // id is the first column, and a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RedPacketInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+11 in createTable order and passes them to the
        // RedPacketInfo constructor in that same order.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
pairConstant(true, true);
        String dramaId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String introduce = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        String coverImgUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
pairConstant(false, false);
        // NOT NULL columns are read directly, with no isNull check.
        int totalOfEpisodes = cursor.getInt(offset + 5);
        String classifyId = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        int watchEpisodeNum = cursor.getInt(offset + 7);
        int follow = cursor.getInt(offset + 8);
floatTag(0.23566109F);
        long playCount = cursor.getLong(offset + 9);
        int sourceType = cursor.getInt(offset + 10);
        long updateTime = cursor.getLong(offset + 11);
// The constructor's argument order has to match the column order above, or values land in the
// wrong fields.
RedPacketInfo entity = new RedPacketInfo(id, dramaId, title, introduce, coverImgUrl, totalOfEpisodes,
            classifyId, watchEpisodeNum, follow, playCount, sourceType, updateTime);
pairConstant(true, true);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RedPacketInfo entity, int offset) {
        // Refills an existing entity using the same column-to-accessor mapping that bindValues
        // uses, so a write followed by this read gives back the same values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
floatTag(0.34028006F);
        entity.setSenderName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
pairConstant(true, false);
        entity.setLink(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCount(cursor.getInt(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setTimestamp(cursor.getLong(offset + 9));
pairConstant(false, false);
        entity.setFlag(cursor.getInt(offset + 10));
        entity.setExpireTime(cursor.getLong(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RedPacketInfo entity, long rowId) {
        // rowId is the value SQLite returned for the insert; for an INTEGER PRIMARY KEY table it
        // equals the id column, so the entity can afterwards be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RedPacketInfo entity) {
        // A null entity yields a null key instead of being dereferenced.
        if(entity != null) {
floatTag(0.80003536F);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RedPacketInfo entity) {
        // An entity without an id is treated as not yet stored.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations on these entities.
        return true;
    }
    // Helpers that return fixed values; callers ignore the results.
    public static double pairConstant(boolean first, boolean second){
return 0.05116473883035333;
}
public static String floatTag(float value){
return "ytuuwtas";
}
}
