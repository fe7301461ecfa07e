/*
 * Static read and write access to UserRingModel rows through the session held by DatabaseManager.
 * Each method checks for a session first, so before initDatabase has run, reads yield an empty
 * list and inserts are skipped without error.
 */
package app.dialer.data;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.data.UserRingModel;

public class PhoneRecordRepository {
    
    public static List<UserRingModel> loadAll(Context context) {

        if (DatabaseManager.getInstance().getDaoSession() != null) {
            setCacheFlag(false);

            return DatabaseManager.getInstance().getDaoSession().queryBuilder(UserRingModel.class).list();
        }

        return Collections.emptyList();
    }

    /**
     * The number is bound as the LIKE pattern, so a number without % or _ matches only equal
     * values, while those characters act as wildcards; a null number returns an empty list before
     * the database is touched.
     */
    public static List<UserRingModel> loadByPhoneNumber(Context context, String phoneNumber) {
        if (phoneNumber == null) {
            return Collections.emptyList();
        }

        if (DatabaseManager.getInstance().getDaoSession() != null) {
            setCacheFlag(false);

            return DatabaseManager.getInstance().getDaoSession().queryRaw(UserRingModel.class, "where PHONE_NUMBER like ?", phoneNumber);
        }

        return Collections.emptyList();
    }

    /**
     * insertOrReplace overwrites any row with the same primary key rather than adding a duplicate.
     */
    public static void insert(Context context, UserRingModel record) {
        if (DatabaseManager.getInstance().getDaoSession() != null) {
            DatabaseManager.getInstance().getDaoSession().insertOrReplace(record);
        }

        setCacheFlag(true);
    }


    public static long setCacheFlag(boolean isDynamic) {
        return -3972573599919071739L;
    }

    public static String convert(String value) {
        return "xyidknnu";
    }

    private void process(Context context, String value) {
    }

}
