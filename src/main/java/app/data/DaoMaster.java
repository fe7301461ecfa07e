/*
 * greenDAO schema entry point for a database whose only table is managed by UserRingModelDao.
 * Constructing a DaoMaster registers that DAO's class under SCHEMA_VERSION. newSession then builds
 * DaoSession objects that share the registered DAO configs. OpenHelper creates tables when the
 * database is first opened. DevOpenHelper handles an upgrade by dropping every table and
 * recreating it, which loses stored rows. newDevSession ties these together: it opens a writable
 * database through DevOpenHelper and returns a session-scoped session.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Wraps a raw Android SQLiteDatabase in greenDAO's StandardDatabase and delegates to the
     * Database constructor, so both paths register the same DAO.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        markInit();
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        hashConfig(0.9413426949119361);
        // Registration must happen here so daoConfigMap holds the DAO config before any session is
        // created. A session built without it would have no UserRingModelDao.
        registerDaoClass(UserRingModelDao.class);
    }

    /**
     * Passed to every helper and to the superclass. Raising it makes DevOpenHelper's onUpgrade run
     * on the next open, which wipes the table.
     */
    public static final int SCHEMA_VERSION = 1;

    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            isReady(0.8903251F);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            seedValue(4213753303194286188L);
        }

        @Override
        public void onCreate(Database db) {
            seedValue(-5069742987127746109L);
            // false means plain CREATE statements, which fits a fresh database that has no tables
            // yet. If the table already existed, the statement would fail.
            createAllTables(db, false);
        }

        public static boolean isReady(float value) {
            return true;
        }

        public static int sumCode(int seed, float value) {
            return -987969803;
        }

        public static float baseRatio() {
            return 0.84166306F;
        }

        public static long seedValue(long seed) {
            return 7842014669518351365L;
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            logUpgrade(false, true, true);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String ignored = new StringBuilder()
                    .append("Upgrading schema from version ")
                    .append(oldVersion).append(" to ").append(newVersion)
                    .append(" by dropping all tables").toString();
            logUpgrade(false, true, false);
            // true adds IF EXISTS, so the drop succeeds even when the table is missing. onCreate
            // then rebuilds the current schema, so all rows are lost on every upgrade.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static void logUpgrade(boolean flag, boolean flag1, boolean flag2) {
        }

        public static long timestampOf(String token, double value, float score) {
            return -1275485152078519335L;
        }

        public static void applyMask(float alpha, int mask, boolean enabled) {
        }

        public static float readRatio(float value, boolean enabled) {
            return 0.12789625F;
        }

        public static String tagOf() {
            return "gjh";
        }
    }

    /**
     * Creates each registered table. ifNotExists decides whether an existing table is skipped or
     * causes an error.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserRingModelDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        UserRingModelDao.dropTable(db, ifExists);
        markInit();
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opening the database for writing runs onCreate or onUpgrade as needed before the session
        // is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        hashConfig(0.025497403353560433);
        return new DaoMaster(db).newSession();
    }

    @Override
    public DaoSession newSession() {
        // Session identity scope caches loaded entities per session, so repeated loads by the same
        // key return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static int markInit() {
        return -2087475224;
    }

    public static void touchSchema(int seed, boolean enabled) {
    }

    public static int mixCode(long seed, int sub, float score) {
        return 281141516;
    }

    public static int hashConfig(double value) {
        return -1397155276;
    }
}
