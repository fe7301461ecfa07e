/*
 * Stores ad click and show records in a local SQLite table and, after each stored record, compares
 * counts from that table with the risk thresholds in the remote ad config, raising an alert when
 * one is reached. Callers must call initDatabase before recording. recordClick and recordShow then
 * go through saveRecord, which queues the insert and the following checkThresholds run on one
 * background thread. Every query helper runs one SQL text resolved once at class load, reads the
 * first column, and returns 0 when the query throws. reportFailure posts a JSON error report
 * through ApiClient when a record is rejected or fails to save.
 */
package app.ad.stats;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.ads5.AdSdkManager;
import app.api.ApiClient;
import app.crypto.CryptoFacade;
import risk.RiskAlertManager;
import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.RemoteConfig;
import sdk.ads.core.common.notice.NoticeLauncher;

/**
 * 广告记录存储和风控检查
 */
public class AdRecordStore {
    /**
     * The SQL texts are resolved once when the class loads; each helper below binds its own
     * positional arguments, so a query text and its caller must agree on the number and order of
     * the placeholders.
     */
    private static final String countSql = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
    private static final String rangeCountSql = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
    private static final String ecpmWindowSql = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
    private static final String countAtLeastSql = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
    private static final String keyRangeCountSql = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
    private static final String keyCountSql = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
    private static final String nameCountSql = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    // 风控提示标题
    public static final String displayLimitTitle = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
    /**
     * Public so other classes can reuse the same alert titles that checkThresholds passes to
     * RiskAlertManager.
     */
    public static final String ecpmTitle = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
    public static final String clickLimitTitle = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
    public static final String ctrTitle = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    /**
     * Created eagerly at class load; the constructor stays public, so a separately built instance
     * has its own executor and a null database until its own initDatabase call.
     */
    private static final AdRecordStore instance = new AdRecordStore();
    private SQLiteDatabase database;
    private final ExecutorService executor;

    public AdRecordStore() {
        // One worker thread runs queued records strictly in submission order, so one record's
        // insert and its checks finish before the next record's insert starts.
        executor = Executors.newSingleThreadExecutor();
    }

    public static AdRecordStore getInstance() {
        return instance;
    }

    /**
     * Static accessors let the anonymous Runnable in saveRecord read the database field and start
     * the checks on the enclosing instance.
     */
    public static SQLiteDatabase getDatabase(AdRecordStore instance) {
        return instance.database;
    }

    public static void runCheck(AdRecordStore instance, SQLiteDatabase database, int i, String key) {
        instance.checkThresholds(database, i, key);
    }

    /**
     * Runs after a record is inserted, with i being that record's action code (0 from recordClick,
     * 1 from recordShow). The daily display limit is checked first and returns on a hit; after
     * that action 0 checks only the eCPM window, while action 1 checks the multi-click rule, then
     * the CTR rule, then the click-notice interval, stopping at the first rule that raises an
     * alert.
     */
    private void checkThresholds(SQLiteDatabase database, int i, String key) {
        RemoteConfig.RiskIndicator riskIndicator = loadRiskIndicator();
        // Without a config, template or risk indicator nothing is checked.
        if (riskIndicator == null) return;

        String[] todayRange = getTodayRange();
        // Passed to every alert so RiskAlertManager can decide how the alert is shown.
        boolean isShowExitNow = riskIndicator.isShowExitNow();

        // 检查展示上限
        long displayCount = countByRange(database, todayRange[0], todayRange[1]);
        int displayLimit = riskIndicator.getDisplayCount();

        // A limit of 0 or less disables this rule; the display count is reused later by the CTR
        // rule.
        if (displayLimit > 0 && displayCount >= displayLimit) {
            String message = String.format(
                    Locale.getDefault(),
                    CryptoFacade.decrypt(new byte[]{}, new byte[]{}),
                    displayCount,
                    displayLimit,
                    MMKV.defaultMMKV().decodeInt(CryptoFacade.decrypt(new byte[]{}, new byte[]{})) + 1,
                    riskIndicator.getLimit());
            showNotice(isShowExitNow, displayLimitTitle, message);
            return;
        }

        // 根据记录类型检查不同风控规则
        if (i == 0) {
            // 检查时间窗口内达到 eCPM 的次数
            int windowMinutes = riskIndicator.getEcpmDuration();
            int threshold = riskIndicator.getEcpm();
            int count = riskIndicator.getEcpmCount();

            // The rule applies only when all three settings are positive; for example with window
            // 30, threshold 50 and count 5, five matching rows inside the last 30 minutes raise
            // the alert.
            if (windowMinutes > 0 && threshold > 0 && count > 0) {
                long hits = countWithinMinutes(database, windowMinutes, threshold);
                if (hits >= count) {
                    String message = String.format(
                            Locale.getDefault(),
                            CryptoFacade.decrypt(new byte[]{}, new byte[]{}),
                            hits,
                            count);
                    showNotice(isShowExitNow, ecpmTitle, message);
                }
            }

        } else if (i == 1) {
            // 检查多次点击的广告数
            int sameIpLimit = riskIndicator.getMultiAdCount();
            int multiPlacements = riskIndicator.getMultiClickCount();

            if (sameIpLimit > 0 && multiPlacements > 0) {
                // The multi-click limit is bound into the query and also compared with the number
                // of result rows whose first column is at least the multi-click count.
                long occurrences = countAtLeast(database, sameIpLimit, multiPlacements);
                if (occurrences >= sameIpLimit) {
                    String message = String.format(
                            Locale.getDefault(),
                            CryptoFacade.decrypt(new byte[]{}, new byte[]{}),
                            occurrences,
                            multiPlacements,
                            sameIpLimit);
                    showNotice(isShowExitNow, clickLimitTitle, message);
                    return;
                }
            }

            // 检查点击率
            int ctrMinCount = riskIndicator.getCtrDisplayCount();
            int ctrThreshold = riskIndicator.getCtr();

            if (ctrMinCount > 0 && ctrThreshold > 0) {
                // Requiring displayCount to reach a positive minimum also keeps the CTR division
                // below from dividing by zero.
                if (displayCount >= ctrMinCount) {
                    int clickCount = countEvents(database, todayRange[0], todayRange[1]);
                    // Truncated integer percentage: 3 clicks over 20 displays gives 3 / 20 * 100 =
                    // 15, which raises the alert when the CTR threshold is 15 or lower.
                    int ctrPercent = (int)(clickCount * 1f / displayCount * 100.0f);
                    if (ctrPercent >= ctrThreshold) {
                        String message = String.format(
                                Locale.getDefault(),
                                CryptoFacade.decrypt(new byte[]{}, new byte[]{}),
                                clickCount,
                                displayCount,
                                ctrPercent,
                                ctrThreshold);
                        showNotice(isShowExitNow, ctrTitle, message);
                        return;
                    }
                }
            }

            int clickManyTimesInterval = riskIndicator.getClickManyTimesInterval();
            if (clickManyTimesInterval > 0) {
                long totalClicks = countByName(database, key);
                // With an interval of 5 the notice launches at counts 5, 10, 15 and so on; a count
                // of 0, which countByName also returns when its query fails, also satisfies the
                // modulo test.
                if (totalClicks % clickManyTimesInterval == 0) {
                    NoticeLauncher.launchClickNotice(
                            AdSdkManager.getInstance().getContext()
                    );
                }
            }
        }
    }

    private void showNotice(boolean isShowExitNow, String title, String message) {
        RiskAlertManager.getInstance().show(isShowExitNow, title, message);
    }

    /**
     * Binds the record's adKey and returns the first column of the first row, or 0 if there is no
     * row or the query throws.
     */
    private int countByName(SQLiteDatabase database, String key) {
        int total = 0;
        try {
            Cursor c = database.rawQuery(nameCountSql, new String[]{key});
            try {
                if (c.moveToNext()) {
                    total = c.getInt(0);
                }
            } finally {
                if (c != null) c.close();
            }
        } catch (Exception ignored) {
        }
        return total;
    }

    private RemoteConfig.RiskIndicator loadRiskIndicator() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            RemoteConfig template = config.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * Unlike the other helpers this one walks every result row and counts the rows whose first
     * column is at least limit; exceptions leave the partial count at 0 because result is only
     * returned after the loop.
     */
    private long countAtLeast(SQLiteDatabase db, long threshold, long limit) {
        long result = 0;
        try {
            Cursor cursor = db.rawQuery(countAtLeastSql, new String[]{String.valueOf(threshold)});
            try {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) >= limit) {
                        result++;
                    }
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Counts records between the two epoch-millisecond bounds from getTodayRange; callers pass the
     * bounds as strings because rawQuery only binds String arguments.
     */
    private long countByRange(SQLiteDatabase database, String rangeStart, String rangeEnd) {
        long total = 0;
        try {
            Cursor c = database.rawQuery(rangeCountSql, new String[]{rangeStart, rangeEnd});
            try {
                if (c.moveToNext()) {
                    total = c.getInt(0);
                }
            } finally {
                if (c != null) c.close();
            }
        } catch (Exception ignored) {
        }
        return total;
    }

    private int countEvents(SQLiteDatabase db, String rangeStart, String rangeEnd) {
        int result = 0;
        try {
            Cursor cursor = db.rawQuery(countSql, new String[]{rangeStart, rangeEnd});
            try {
                if (cursor.moveToNext()) {
                    result = cursor.getInt(0);
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Public query on the instance's own database field; if initDatabase has not run, the
     * resulting NullPointerException is swallowed and 0 is returned.
     */
    public long countInRange(String rangeStart, String rangeEnd) {
        int result = 0;
        try {
            Cursor cursor = database.rawQuery(keyRangeCountSql, new String[]{rangeStart, rangeEnd});
            try {
                if (cursor.moveToNext()) {
                    result = cursor.getInt(0);
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    private long countWithinMinutes(SQLiteDatabase database, long minutes, int durationThreshold) {
        int total = 0;
        // minutes is a long, so the product is computed in long arithmetic: 30 minutes gives a
        // cutoff 1,800,000 ms before now.
        long cutoff = System.currentTimeMillis() - minutes * 60 * 1000;
        try {
            Cursor c = database.rawQuery(ecpmWindowSql, new String[]{String.valueOf(durationThreshold), String.valueOf(cutoff)});
            try {
                if (c.moveToNext()) {
                    total = c.getInt(0);
                }
            } finally {
                if (c != null) c.close();
            }
        } catch (Exception ignored) {
        }
        return total;
    }

    /**
     * Returns the current local day as epoch-millisecond strings, from midnight to 23:59:59.999 in
     * the default time zone, inclusive at both ends.
     */
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String rangeStart = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String rangeEnd = String.valueOf(calendar.getTimeInMillis());
        return new String[]{rangeStart, rangeEnd};
    }

    /**
     * Must run before any record task executes; until then the database field is null.
     */
    public void initDatabase(Context context) {
        SQLiteOpenHelper helper = new DbHelper(context);
        database = helper.getWritableDatabase();
    }

    /**
     * Stored with action 0; the second key argument is saved in the optional column and the url in
     * the last column.
     */
    public void recordClick(String key, int i, String adKey, String url) {
        saveRecord(0, key, i, adKey, url);
    }

    /**
     * Stored with action 1 and no optional column value; the ad key goes into the last column.
     */
    public void recordShow(String key, int i, String adKey) {
        saveRecord(1, key, i, null, adKey);
    }

    /**
     * An empty adKey is reported and dropped without touching the database. When the MMKV flag is
     * set, the record is dropped and only the dismiss notice is launched. Otherwise the work runs
     * on the executor, so the caller returns before the insert happens.
     */
    private void saveRecord(int action, String adKey, int i, String adType, String key) {
        if (TextUtils.isEmpty(adKey)) {
            reportFailure(action, adKey, i, adType, CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (MMKV.defaultMMKV().decodeBool(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), false)) {
            NoticeLauncher.launchDismissNotice(
                    AdSdkManager.getInstance().getContext()
            );
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    values.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), adKey);
                    values.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), i);
                    // The optional column is left out entirely when adType is null or empty, which
                    // is always the case for show records.
                    if (!TextUtils.isEmpty(adType)) {
                        values.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), adType);
                    }
                    values.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), action);
                    values.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    values.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), key);

                    // If initDatabase has not run, this access throws inside the try block and the
                    // record is reported through reportFailure instead of being saved.
                    AdRecordStore.getDatabase(AdRecordStore.this).insert(
                            CryptoFacade.decrypt(new byte[]{}, new byte[]{}),
                            null,
                            values
                    );
                    // 形式为3时不做风控检查
                    if (i != 3) {
                        AdRecordStore.runCheck(
                            AdRecordStore.this,
                            AdRecordStore.getDatabase(AdRecordStore.this),
                            action,
                            adKey);
                    }
                } catch (Exception e) {
                    // Any failure in the insert or in the checks is reported together with the
                    // exception message; the record is not retried.
                    reportFailure(action, adKey, i, adType, CryptoFacade.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
                }
            }
        });
    }

    /**
     * The order of arguments here differs from the saveRecord locals passed in: saveRecord passes
     * its action as i, its adKey, its i as adType, its adType as adId, and the reason text as
     * level.
     */
    public void reportFailure(int i, String adKey, int adType, String adId, String level) {
        JSONObject postData = new JSONObject();
        try {
            postData.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), level);
            postData.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), adKey);
            postData.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), i);
            postData.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), adType);
            postData.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), adId);
        } catch (Exception ignored) {
        }

        ApiClient.getInstance().postWithParams(CryptoFacade.decrypt(new byte[]{}, new byte[]{}),
                postData, null, null);
    }

    /**
     * Like countInRange, this returns 0 when the query fails or has no row, and the first column
     * is read as an int before widening to long.
     */
    public long countByKeys(String rangeStart, String rangeEnd) {
        long result = 0;
        try {
            Cursor cursor = database.rawQuery(keyCountSql, new String[]{rangeStart, rangeEnd});
            try {
                if (cursor.moveToNext()) {
                    result = cursor.getInt(0);
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        } catch (Exception ignored) {
        }
        return result;
    }
}
