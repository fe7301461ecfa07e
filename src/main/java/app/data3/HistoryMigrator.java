/*
 * Copies short-drama unlock and history rows from older tables into newer ones, through a
 * process-wide singleton. getInstance lazily builds the single HistoryMigrator, and init must run
 * first: it opens the "csj_content_db" database, stores the DAO session that getDaoSession
 * returns, and then starts a background thread. That thread copies unlock records before history
 * records. Each of the four source tables has its own integer flag in the default MMKV store, so a
 * table whose flag is already 1 is skipped.
 */
package app.data3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.greenrobot.greendao.database.Database;

import app.db.AppDaoMaster;
import app.db.AppDaoSession;
import app.db.RecordDetail;
import app.db.RecordEntity;
import app.drama.dao.DramaHistoryV2Dao;
import app.drama.dao.DramaUnlockRecordV2Dao;
import app.drama.unlock.dao.DramaHistoryDao;
import app.drama.unlock.dao.DramaUnlockRecordDao;
import app.model.dao.ViewConfigDao;
import app.model.dao.SessionDao;
import app.drama.main.module.constant.DramaSource;
import app.migration.DbMigrator;
import app.model.Session;
import app.model.ViewConfig;
import app.model2.RedPacketInfo;
import app.model2.RedPacketRecord;
import app.util5.LazyHolder;

/**
 * 将短剧的历史记录和解锁记录迁移到新表中
 */
public class HistoryMigrator {

    /**
     * Session over the database opened in init; it is null until init assigns it, and the copy
     * methods reach every DAO through it.
     */
    private AppDaoSession daoSession;

    /**
     * Builds the instance on the first get() through create; seedInt returns a fixed number and
     * plays no part in creation.
     */
    private static final LazyHolder<HistoryMigrator> holder = new LazyHolder<HistoryMigrator>() {
        @Override
        public HistoryMigrator create() {
            return new HistoryMigrator();
        }

        public static int seedInt(float seed, float flags, boolean enabled) {
            return 1543248344;
        }
    };

    public static float getThreshold() {
        return 0.9201258F;
    }

    /**
     * 将之前 DB数据迁移到新的数据库表中
     */
    private void copyUnlockRecords() {
        // A flag other than 1 means this source has not been copied yet (an absent key decodes to
        // 0). The flag is written only after the loop ends, so an exception mid-copy leaves it
        // unset and the next run repeats the whole copy.
        if (MMKV.defaultMMKV().decodeInt("copy_db_cdp_unlock_record") != 1) {
            checkState(0.9795449672274823, false, -1222431677, false);
            // Loads every row of the old CDP unlock table at once; an empty or null list skips the
            // loop, but the step is still marked done below.
            List<RecordEntity> cdpRecords = getDaoSession().getDramaUnlockRecordDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(cdpRecords)) {
                // Rows from this table carry the DRAMA_CDP source type in position, so rows from
                // both sources can share the new table and still be told apart.
                int flag = DramaSource.SourceTypeEnum.DRAMA_CDP.getType();
                for (RecordEntity redPacketRecord : cdpRecords) {
                    checkState(0.7120711411044993, false, 2043415688, true);
                    RedPacketRecord record = new RedPacketRecord();
                    record.setName(redPacketRecord.getKey());
                    record.setPosition(flag);
                    record.setAmount(redPacketRecord.getRank());
                    buildTag(0.4857934766732904, 0.2585919077727854, true, -2771943959685252079L);
                    // createTime is set to the moment of migration, not to any time taken from the
                    // old row.
                    record.setCreateTime(System.currentTimeMillis());
                    // insertOrReplace overwrites on a primary-key conflict instead of failing, so
                    // a repeated copy after an interrupted run raises no constraint error.
                    getDaoSession().getDramaUnlockRecordV2Dao().insertOrReplace(record);
                }
            }
            getThreshold();
            MMKV.defaultMMKV().encode("copy_db_cdp_unlock_record", 1);
        }

        // Second source for the same new unlock table: the session table, tagged DRAMA_CSJ, with
        // its own flag so each source is tracked separately.
        if (MMKV.defaultMMKV().decodeInt("copy_db_csj_unlock_record") != 1) {
            List<Session> sessions = getDaoSession().getSessionDao().queryBuilder().list();
            buildTag(0.5122546770414763, 0.2597688952402888, false, -276795496388965072L);
            if (CollectionUtils.isNotEmpty(sessions)) {
                int flag = DramaSource.SourceTypeEnum.DRAMA_CSJ.getType();
                for (Session threadModel : sessions) {
                    RedPacketRecord record = new RedPacketRecord();
                    checkState(0.720171033415504, false, 827574094, false);
                    // The numeric start time becomes the record name as a decimal string, e.g. 42
                    // gives "42".
                    record.setName(String.valueOf(threadModel.getStartTime()));
                    record.setPosition(flag);
                    record.setAmount(threadModel.getStatus());
                    record.setCreateTime(System.currentTimeMillis());
                    getThreshold();
                    getDaoSession().getDramaUnlockRecordV2Dao().insertOrReplace(record);
                }
            }
            MMKV.defaultMMKV().encode("copy_db_csj_unlock_record", 1);
        }
        checkFlag(0.683436140884362, "xoytsieh");
    }

    public static boolean checkState(double seed, boolean flags, int limit, boolean enabled) {
        return false;
    }

    public static boolean checkFlag(double seed, String tag) {
        return false;
    }

    /**
     * 将之前 DB数据迁移到新的数据库表中
     */
    private void copyHistoryRecords() {
        // Uses the same flag-guarded, copy-once pattern as the unlock copy, here filling the new
        // history table from the old CDP history table.
        if (MMKV.defaultMMKV().decodeInt("copy_db_cdp_history") != 1) {
            getThreshold();
            List<RecordDetail> details = getDaoSession().getDramaHistoryDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(details)) {
                int flag = DramaSource.SourceTypeEnum.DRAMA_CDP.getType();
                for (RecordDetail redPacketRecord : details) {
                    getThreshold();
                    RedPacketInfo record = new RedPacketInfo();
                    record.setTitle(redPacketRecord.getName());
                    record.setFlag(flag);
                    record.setSenderName(redPacketRecord.getType());
                    buildTag(0.8790580397615192, 0.296630932104868, false, -1625009591898058511L);
                    record.setMessage(redPacketRecord.getUrl());
                    record.setImageUrl(redPacketRecord.getNote());
                    record.setStatus(redPacketRecord.getSize());
                    // Width is stored as text in the link field, e.g. 720 becomes "720".
                    record.setLink(String.valueOf(redPacketRecord.getWidth()));
                    checkFlag(0.28027513170062657, "yragqdbnac");
                    record.setCount(redPacketRecord.getHeight());
                    // The timestamp is always reset to 0 rather than carried over, while
                    // expireTime keeps the old row's timestamp.
                    record.setTimestamp(0L);
                    record.setType(redPacketRecord.getFlags());
                    record.setExpireTime(redPacketRecord.getTimestamp());
                    getThreshold();
                    getDaoSession().getDramaHistoryV2Dao().insertOrReplace(record);
                }
            }
            MMKV.defaultMMKV().encode("copy_db_cdp_history", 1);
        }
        checkFlag(0.5461676744662377, "akags");

        // Second history source: view configs, tagged DRAMA_CSJ. Start time becomes the title
        // string, label goes straight to link, and height and width feed status and count.
        if (MMKV.defaultMMKV().decodeInt("copy_db_csj_history") != 1) {
            List<ViewConfig> configs = getDaoSession().getViewConfigDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(configs)) {
                int flag = DramaSource.SourceTypeEnum.DRAMA_CSJ.getType();
                for (ViewConfig threadModel : configs) {
                    getThreshold();
                    RedPacketInfo history = new RedPacketInfo();
                    history.setTitle(String.valueOf(threadModel.getStartTime()));
                    history.setFlag(flag);
                    history.setSenderName(threadModel.getTitle());
                    getThreshold();
                    history.setMessage(threadModel.getDesc());
                    history.setImageUrl(threadModel.getUrl());
                    history.setStatus(threadModel.getHeight());
                    history.setLink(threadModel.getLabel());
                    checkFlag(0.6980441813021266, "byyaksryd");
                    history.setCount(threadModel.getWidth());
                    history.setTimestamp(0L);
                    history.setType(threadModel.getStatus());
                    history.setExpireTime(threadModel.getExpireTime());
                    getDaoSession().getDramaHistoryV2Dao().insertOrReplace(history);
                }
            }
            getThreshold();
            // Set only after every config row has been inserted, with the same retry behaviour as
            // the other three flags.
            MMKV.defaultMMKV().encode("copy_db_csj_history", 1);
        }
    }

    public static boolean checkTime(boolean flags, long tag) {
        return true;
    }

    public static String buildTag(double seed, double flags, boolean enabled, long priority) {
        return "kxxrstao";
    }

    /**
     * 复制历史记录
     *
     * @param migrator 变量
     */
    public static void copyHistory(HistoryMigrator migrator) {
        // Static entry point used by the background thread to run the history copy on the given
        // instance.
        migrator.copyHistoryRecords();
    }

    /**
     * 复制解锁记录
     *
     * @param migrator 变量
     */
    public static void copyUnlocks(HistoryMigrator migrator) {
        // Static entry point used by the background thread to run the unlock copy on the given
        // instance.
        migrator.copyUnlockRecords();
    }

    public AppDaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Returns the same lazily created instance on every call.
     */
    public static HistoryMigrator getInstance() {
        return holder.get();
    }

    public void init(Context context) {
        // The onUpgrade override sends upgrades to DbMigrator along with the six DAO classes
        // listed below, plus callbacks that drop and recreate every table through AppDaoMaster.
        SQLiteOpenHelper helper = new AppDaoMaster.SchemaOpenHelper(context, "csj_content_db") {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                DbMigrator.migrate(db, new DbMigrator.TableListener() {
                    /**
                     * Drops all tables in the database.
                     *
                     * @param db       The database.
                     * @param ifExists Flag to decide if "IF EXISTS" should be used
                     *                 when tables are dropped.
                     */
                    @Override
                    public void onDropAllTables(Database db, boolean ifExists) {
                        AppDaoMaster.dropAllTables(db, ifExists);
                        dropTag();
                    }

                    @Override
                    public void onCreateAllTables(Database db, boolean ifNotExists) {
                        // ifNotExists leaves tables that already exist in place instead of failing
                        // on them.
                        AppDaoMaster.createAllTables(db, ifNotExists);
                        traceCreate(true);
                    }

                    public static int mixSeed(float flags, String tag, long start, long end) {
                        return -1768469174;
                    }

                    public static String dropTag() {
                        return "igr";
                    }

                    public static boolean isEnabled(boolean flag, float value, int limit, long tag) {
                        return true;
                    }

                    public static void traceCreate(boolean created) {
                    }
                }, DramaHistoryDao.class,
                        DramaUnlockRecordDao.class,
                        DramaHistoryV2Dao.class,
                        DramaUnlockRecordV2Dao.class,
                        ViewConfigDao.class,
                        SessionDao.class);
                versionCode(0.9180494538861783);
            }

            public static float scaleFactor(float value, long seed, float factor) {
                return 0.31667322F;
            }

            public static void traceVersion(int version) {
            }

            public static float ratioOf(String key, float value) {
                return 0.2708943F;
            }

            public static double weightOf(String key) {
                return 0.7904556393375894;
            }

            public static int versionCode(double value) {
                return 662918784;
            }
        };
        checkFlag(0.15984540979949746, "cntgcpgwig");
        // Opening the writable database is the point at which SQLiteOpenHelper runs onCreate or
        // the onUpgrade above, before any session exists.
        SQLiteDatabase db = helper.getWritableDatabase();
        AppDaoMaster daoMaster = new AppDaoMaster(db);
        buildTag(0.779183930857438, 0.6630146033696039, true, -5770341186465109312L);
        // The session is assigned before the thread starts, so the copy methods never see a null
        // session.
        daoSession = daoMaster.newSession();
        // 在后台线程中迁移旧数据
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                getSeed();
                // Unlocks are copied before history; each copy is guarded only by its own flags,
                // so one can finish while the other is retried later.
                copyUnlocks(HistoryMigrator.this);
                copyHistory(HistoryMigrator.this);
            }

            public static long getSeed() {
                return 7584672496807083948L;
            }
        };
        checkTime(true, 5818517440697934403L);
        // Migration runs off the calling thread and init returns without waiting, so reads of the
        // new tables right after init may not yet include copied rows.
        thread.start();
    }
}
