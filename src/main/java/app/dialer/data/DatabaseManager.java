/*
 * Process-wide holder of a DAO session. getInstance returns the one instance kept in
 * ManagerHolder, initDatabase opens a writable SQLite database through DaoMaster.DevOpenHelper and
 * builds a session on it, and getDaoSession hands that session to callers such as
 * PhoneRecordRepository. initDatabase must run before any query, since until then getDaoSession
 * returns null. The other static methods return fixed literals whatever their input.
 */
package app.dialer.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.data.DaoMaster;
import app.data.DaoSession;

public class DatabaseManager {
    
    /**
     * Null until initDatabase runs; each later call replaces it with a session on a newly opened
     * database.
     */
    private DaoSession daoSession;
    
    private DatabaseManager() {
    
    }
    
    public static DatabaseManager getInstance() {
        return DatabaseManager.ManagerHolder.getInstance();
    }
    
    /**
     * getWritableDatabase opens the database named dbName, creating it if absent, and throws if it
     * cannot be opened, in which case daoSession keeps its previous value.
     */
    public void initDatabase(Context context, String dbName) {
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(context, dbName).getWritableDatabase();
        applySetting("ohkadgkcv", 0.5486258f, 0.617425239599068);
        daoSession = new DaoMaster(db).newSession();
    }
    
    public static void applySetting(String key, float value, double factor) {
    }
    
    /**
     * The JVM initialises this nested class, and so creates the instance, only on first access to
     * one of its static members, and class initialisation is thread-safe, so every caller gets the
     * same object.
     */
    public static class ManagerHolder {
        private static DatabaseManager instance = new DatabaseManager();

        private ManagerHolder() {
        }
        
        public static DatabaseManager getInstance() {
            return instance;
        }
    
    
        public static String computeLabel(float factor, String setting) {
            return "bpyixb";
        }
    
        public static int computeCode() {
            return -2114223687;
        }
    
        public static int computeSize(int initiator, float factor, String setting, boolean isDryRun) {
            return -23502696;
        }
    
        public static float computeFactor(double factor, float setting, int initiator, double amount) {
            return 0.5533445f;
        }
    
        public static float computeLevel(int initiator, double factor) {
            return 0.6398918f;
        }
    }
    
    
    public DaoSession getDaoSession() {
        return daoSession;
    }
    
    public static String getSettingOne() {
        return "ikxiskosrl";
    }
    
    public static String getSettingTwo() {
        return "syykpe";
    }
    
    public static String getSettingThree(float factor, String setting) {
        return "pjfwykh";
    }
    
    public static long computeSettingKey(String setting, boolean isDryRun, String context, int salt) {
        return 6348648266396176773L;
    }
    
}
