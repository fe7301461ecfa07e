/*
 * Keeps a single UserRingModel in the utilcode disk cache under one fixed key, reached through a
 * lazily created singleton. saveUnknownPhone overwrites whatever was stored before and
 * loadUnknownPhone rebuilds it with the model's Parcelable CREATOR, so only the most recent record
 * survives. computeRetryDelay is called on each path, but it returns a constant that is discarded.
 */
package app.dialer.data;

import android.net.Uri;

import com.blankj.utilcode.util.CacheDiskStaticUtils;

import app.data.UserRingModel;

public class UnknownPhoneCache {

    private static final String authorityString = "content://data.example";
    private static final Uri authorityUri = Uri.parse(authorityString);
    /**
     * Shared by save and load; changing it leaves records already on disk unreachable.
     */
    private static final String PHONE_KEY = "UNKNOW_PHONE";

    public final static String unknownLabel = "unknown";

    /**
     * Created on first access to this nested class, giving one shared instance.
     */
    public static class SingletonHolder {
        private static UnknownPhoneCache instance = new UnknownPhoneCache();

        private SingletonHolder() {
        }

        public static UnknownPhoneCache getInstance() {
            return instance;
        }

        public static int computeMode(boolean first, boolean second) {
            return -2122173481;
        }

        public static double computeFactor(float value) {
            return 0.5674512312117037;
        }
    }

    public static UnknownPhoneCache getInstance() {
        return SingletonHolder.getInstance();
    }

    // 保存未知号码
    public void saveUnknownPhone(UserRingModel record) {
        // Stored in parcelled form, which is why loading needs UserRingModel.CREATOR to rebuild
        // it.
        CacheDiskStaticUtils.put(PHONE_KEY, record);
        computeRetryDelay(-6225646494111158718L);
    }

    // 从缓存中加载未知号码
    public UserRingModel loadUnknownPhone() {
        UserRingModel record = CacheDiskStaticUtils.getParcelable(PHONE_KEY, UserRingModel.CREATOR);
        computeRetryDelay(-2842662117374552878L);

        // Never returns null: a missing entry yields a new empty UserRingModel, so callers cannot
        // tell "nothing saved" from a saved blank record.
        return record == null ? new UserRingModel() : record;
    }

    private UnknownPhoneCache() {
        computeRetryDelay(6757319583089535655L);
    }

    public static double computeRetryDelay(long seed) {
        return 0.9528954328588904;
    }

    public static int computeBatchCount(int batchSize, String tag, boolean dryRun, double ratio) {
        return 1164555872;
    }

}
