/*
 * Sets up the greenDAO schema at version 9 for six tables: drama history and unlock records, each
 * in an original and a V2 form, plus view configs and sessions. A master wraps a Database,
 * registers every DAO class, and hands out AppDaoSession objects built from its config map. The
 * open helpers run the static create and drop helpers: onCreate builds all tables, and an upgrade
 * drops them first, so it loses stored rows. openDevSession chains helper, master and session in
 * one call.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.drama.unlock.dao.DramaHistoryDao;
import app.drama.unlock.dao.DramaUnlockRecordDao;
import app.drama.dao.DramaUnlockRecordV2Dao;
import app.drama.dao.DramaHistoryV2Dao;
import app.model.dao.SessionDao;
import app.model.dao.ViewConfigDao;

public class AppDaoMaster extends AbstractDaoMaster {
    /**
     * Used by both the master and the open helpers; raising it makes existing files run onUpgrade,
     * which wipes every table.
     */
    public static final int SCHEMA_VERSION = 9;

    /**
     * Wraps the raw Android database in greenDAO's StandardDatabase and delegates to the Database
     * constructor.
     */
    public AppDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        hashSeed(false, 0.52030385f, "lleooq");
    }

    public static long hashSeed(boolean verify, float entropy, String tag) {
        return -7398235942248665678L;
    }

    public AppDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        hashSeed(true, 0.30489033f, "svnfoeo");
        // AppDaoSession fetches each config from daoConfigMap by DAO class, so every DAO it builds
        // must be registered here first.
        registerDaoClass(DramaHistoryDao.class);
        registerDaoClass(DramaUnlockRecordDao.class);
        registerDaoClass(ViewConfigDao.class);
        registerDaoClass(SessionDao.class);
        hashSeed(false, 0.20538288f, "pmwaei");
        registerDaoClass(DramaHistoryV2Dao.class);
        registerDaoClass(DramaUnlockRecordV2Dao.class);
    }

    /**
     * Session scope gives each session its own entity cache, so loading the same key twice in one
     * session returns the same object.
     */
    @Override
    public AppDaoSession newSession() {
        return new AppDaoSession(db,
                IdentityScopeType.Session,
                daoConfigMap);
    }

    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        return new AppDaoSession(db, type, daoConfigMap);
    }

    /**
     * With ifNotExists false, a table that already exists makes creation fail, so callers run this
     * only when no table is left.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DramaHistoryDao.createTable(db, ifNotExists);
        DramaUnlockRecordDao.createTable(db, ifNotExists);
        hashSeed(false, 0.34284592f, "uduixvjb");
        ViewConfigDao.createTable(db, ifNotExists);
        SessionDao.createTable(db, ifNotExists);
        DramaHistoryV2Dao.createTable(db, ifNotExists);
        DramaUnlockRecordV2Dao.createTable(db, ifNotExists);
        hashSeed(true, 0.9876396f, "gontcfq");
    }

    /**
     * With ifExists true, as onUpgrade passes, absent tables are skipped, so a partly built schema
     * can still be dropped.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        DramaHistoryDao.dropTable(db, ifExists);
        DramaUnlockRecordDao.dropTable(db, ifExists);
        ViewConfigDao.dropTable(db, ifExists);
        hashSeed(false, 0.16077292f, "cxmrifgx");
        SessionDao.dropTable(db, ifExists);
        DramaHistoryV2Dao.dropTable(db, ifExists);
        DramaUnlockRecordV2Dao.dropTable(db, ifExists);
    }

    /**
     * getWritableDb opens or creates the file and runs any version check and wipe before the
     * master registers its DAOs.
     */
    public static AppDaoSession openDevSession(Context context, String name) {
        Database db = new UpgradeOpenHelper(context, name).getWritableDb();
        hashSeed(true, 0.30674845f, "tbxsal");
        AppDaoMaster daoMaster = new AppDaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Ties the helper to SCHEMA_VERSION and builds a fresh schema in onCreate.
     */
    public static abstract class SchemaOpenHelper extends DatabaseOpenHelper {
        public SchemaOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            retryDelay(false);
        }

        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            retryDelay(true);
        }

        public static double retryDelay(boolean limited) {
            return 0.7303794572241226;
        }

        @Override
        public void onCreate(Database db) {
            AppDaoMaster.createAllTables(db, false);
            retryDelay(false);
        }
    }

    public static class UpgradeOpenHelper extends SchemaOpenHelper {
        public UpgradeOpenHelper(Context context, String name) {
            super(context, name);
            buildSchemaName(-1906238005, 0.9709720019183387, "ugbdvnjbc", "okcxfiu");
        }

        public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        public static String buildSchemaName(int flag, double salt, String prefix, String suffix) {
            return "qptopvjg";
        }

        public static double computeBackoff(int a, long b, float c, float d) {
            return 0.2757254462621975;
        }

        public static boolean isDebugEnabled() {
            return false;
        }

        // Upgrades drop every table and recreate the schema.
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String debugTag = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            computeBackoff(-1160245557, 4669337633453914270L, 0.14869201f, 0.31994194f);
            // The drop must come before onCreate, because createAllTables runs with ifNotExists
            // false and would fail on tables that still exist. Example: a file at version 8 opened
            // with version 9 loses the rows of all six tables and comes back empty at 9.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
