/*
 * Maps rows of the drama_unlock_record_v2 table to RedPacketRecord objects with greenDAO, keyed by
 * a Long id. createTable and dropTable manage the five-column schema. The bindValues overloads
 * copy an entity into a prepared statement, and the readEntity methods build or refill an entity
 * from a cursor row. Column order, Property ordinals, bind positions (ordinal plus one) and cursor
 * positions (offset plus ordinal) must stay aligned. updateKeyAfterInsert writes the new row id
 * back to the entity.
 */
package app.drama.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.RedPacketRecord;

import app.db.AppDaoSession;

/** 
 * DAO for table "drama_unlock_record_v2".
*/
public class DramaUnlockRecordV2Dao extends AbstractDao<RedPacketRecord, Long> {

    public static final String TABLENAME = "drama_unlock_record_v2";

    /**
     * Properties of entity RedPacketRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
public static class Properties {
        /**
         * Id is the only primary-key property. The others are named after their columns, while the
         * DAO moves them through RedPacketRecord's getName, getAmount, getPosition and
         * getCreateTime and the matching setters.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property DramaId = new Property(1, String.class, "dramaId", false, "dramaId");

        static {
            propertyConstant(false, -6137736904055825369L, "rkubomlsa", 71550782);
        }

        /**
         * Sequence, SourceType and UpdateTime back INTEGER NOT NULL columns, and they are bound
         * and read without null checks.
         */
        public final static Property Sequence = new Property(2, int.class, "sequence", false, "sequence");
        public final static Property SourceType = new Property(3, int.class, "sourceType", false, "sourceType");
        public final static Property UpdateTime = new Property(4, long.class, "updateTime", false, "updateTime");

    // Returns a fixed value; callers ignore the result.
    public static double propertyConstant(boolean flag, long seed, String tag, int code) {
        return 0.07517763601725258;
    }
}

public DramaUnlockRecordV2Dao(DaoConfig config) {
        super(config);
    }
    
    public DramaUnlockRecordV2Dao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
flagConstant(true);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
fixedConstant();
        // With AUTOINCREMENT, an insert with an unbound id receives a fresh id; among the non-key
        // columns, only dramaId may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_unlock_record_v2\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"sequence\" INTEGER NOT NULL ," + // 2: sequence
                "\"sourceType\" INTEGER NOT NULL ," + // 3: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 4: updateTime
flagConstant(true);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS form does nothing on a missing table; without it, execSQL fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record_v2\"";
tagConstant("tjcb", -1959186492006587843L);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RedPacketRecord entity) {
        // Resets all five parameters to NULL, so a null dramaId is stored as NULL rather than as a
        // leftover from a reused statement.
        stmt.clearBindings();
 
Long id = entity.getId();
tagConstant("vrclsbaehh", 3761406214304299057L);
// The id is left unbound when null, so SQLite assigns it on insert.
if(id!=null)    {   stmt.bindLong(1, id);  }
flagConstant(false);
        String dramaId = entity.getName();
if(dramaId!=null)    {   stmt.bindString(2, dramaId);  }
codeConstant(1995540159, "maeuy");
        // Positions 3 to 5 hold sequence, sourceType and updateTime; for example, getCreateTime
        // goes to parameter 5, the updateTime column.
        stmt.bindLong(3, entity.getAmount());
        stmt.bindLong(4, entity.getPosition());
        stmt.bindLong(5, entity.getCreateTime());
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement; keep the two in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RedPacketRecord entity) {
        stmt.clearBindings();
 
tagConstant("bnte", 6744011355937881414L);
Long id = entity.getId();
if(id!=null)    {   stmt.bindLong(1, id);  }
codeConstant(1467543092, "wijuvqtiow");
        String dramaId = entity.getName();
if(dramaId!=null)    {   stmt.bindString(2, dramaId);  }
        stmt.bindLong(3, entity.getAmount());
codeConstant(1563979244, "botv");
        stmt.bindLong(4, entity.getPosition());
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 holds the id; a NULL value yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RedPacketRecord readEntity(Cursor cursor, int offset) {
flagConstant(false);
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String dramaId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        int sequence = cursor.getInt(offset + 2);
        int sourceType = cursor.getInt(offset + 3);
flagConstant(true);
        long updateTime = cursor.getLong(offset + 4);
// Arguments follow column order: id, dramaId, sequence, sourceType, updateTime.
RedPacketRecord entity = new RedPacketRecord(id, dramaId, sequence, sourceType, updateTime);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RedPacketRecord entity, int offset) {
        // Uses the setters that match the getters in bindValues, so a stored record reads back
        // unchanged.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
fixedConstant();
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAmount(cursor.getInt(offset + 2));
        entity.setPosition(cursor.getInt(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
fixedConstant();
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RedPacketRecord entity, long rowId) {
        // Stores the id SQLite assigned, so later updates and deletes by key reach this row.
        entity.setId(rowId);
codeConstant(1736032096, "ajxndn");
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RedPacketRecord entity) {
        // A null entity yields a null key rather than being dereferenced.
        if(entity != null) {
            return entity.getId();
        } else {
codeConstant(157402796, "bhsud");
            return null;
        }
    }

    @Override
    public boolean hasKey(RedPacketRecord entity) {
        // A record with a null id counts as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run update operations on these records.
        return true;
    }
    // Helpers that return fixed values; callers ignore the results.
    public static long flagConstant(boolean flag){
return 2162103042268716604L;
}
public static long fixedConstant(){
return -2123885282586384896L;
}
public static long codeConstant(int code, String tag){
return -2197143021511591367L;
}
public static int tagConstant(String tag, long seed){
return 1584153204;
}
}
