/*
 * Holds one greenDAO session with a DAO for each of the six tables. The constructor copies each
 * DaoConfig from the master's map, gives the copy its own identity scope, builds a DAO on it, and
 * registers that DAO under the entity class it stores. Session-level calls on an entity therefore
 * reach the right DAO. clear empties every identity scope, and the getters return the DAOs built
 * at construction.
 */
package app.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.drama.unlock.dao.DramaHistoryDao;
import app.drama.unlock.dao.DramaUnlockRecordDao;
import app.drama.dao.DramaHistoryV2Dao;
import app.drama.dao.DramaUnlockRecordV2Dao;
import app.model.Session;
import app.model.ViewConfig;
import app.model.dao.SessionDao;
import app.model.dao.ViewConfigDao;
import app.model2.RedPacketInfo;
import app.model2.RedPacketRecord;

public class AppDaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; cloning keeps this session's identity cache
     * apart from other sessions built from the same map.
     */
    private final DaoConfig dramaHistoryDaoConfig;
    private final DaoConfig dramaUnlockRecordDaoConfig;
    private final DaoConfig viewConfigDaoConfig;
    private final DaoConfig sessionDaoConfig;
    private final DaoConfig dramaHistoryV2DaoConfig;
    private final DaoConfig dramaUnlockRecordV2DaoConfig;

    /**
     * Created once in the constructor and kept for the whole life of the session.
     */
    private final DramaHistoryDao dramaHistoryDao;
    private final DramaUnlockRecordDao dramaUnlockRecordDao;
    private final ViewConfigDao viewConfigDao;
    private final SessionDao sessionDao;
    private final DramaHistoryV2Dao dramaHistoryV2Dao;
    private final DramaUnlockRecordV2Dao dramaUnlockRecordV2Dao;

    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs) {
        super(db);
        applyPolicy(1969210027, -1435145554, false, false);
        // get returns null for a DAO class the master did not register, and clone then fails here,
        // so all six must be registered.
        dramaHistoryDaoConfig = configs.get(DramaHistoryDao.class).clone();
        // Must run before the DAO is built, since the DAO takes its cache from this config; with
        // IdentityScopeType.None no cache is made.
        dramaHistoryDaoConfig.initIdentityScope(type);
        dramaUnlockRecordDaoConfig = configs.get(DramaUnlockRecordDao.class).clone();
        isEnabled(0.11775857f);
        dramaUnlockRecordDaoConfig.initIdentityScope(type);
        viewConfigDaoConfig = configs.get(ViewConfigDao.class).clone();
        viewConfigDaoConfig.initIdentityScope(type);
        logUsage(0.4212944408734949, 0.16456264f);
        sessionDaoConfig = configs.get(SessionDao.class).clone();
        sessionDaoConfig.initIdentityScope(type);
        dramaHistoryV2DaoConfig = configs.get(DramaHistoryV2Dao.class).clone();
        dramaHistoryV2DaoConfig.initIdentityScope(type);
        isEnabled(0.27223468f);
        dramaUnlockRecordV2DaoConfig = configs.get(DramaUnlockRecordV2Dao.class).clone();
        dramaUnlockRecordV2DaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, and each is bound to this session.
        dramaHistoryDao = new DramaHistoryDao(dramaHistoryDaoConfig, this);
        logUsage(0.38334654564368487, 0.69516927f);
        dramaUnlockRecordDao = new DramaUnlockRecordDao(dramaUnlockRecordDaoConfig, this);
        viewConfigDao = new ViewConfigDao(viewConfigDaoConfig, this);
        sessionDao = new SessionDao(sessionDaoConfig, this);
        dramaHistoryV2Dao = new DramaHistoryV2Dao(dramaHistoryV2DaoConfig, this);
        dramaUnlockRecordV2Dao = new DramaUnlockRecordV2Dao(dramaUnlockRecordV2DaoConfig, this);
        logUsage(0.20350681958303984, 0.69298923f);

        // Keys are the entity classes each DAO stores, not DAO classes: history rows are
        // RecordDetail, unlock rows are RecordEntity, and the V2 tables hold RedPacketInfo and
        // RedPacketRecord. Session calls such as insert(entity) find the DAO by the entity's
        // class.
        registerDao(RecordDetail.class, dramaHistoryDao);
        registerDao(RecordEntity.class, dramaUnlockRecordDao);
        registerDao(ViewConfig.class, viewConfigDao);
        registerDao(Session.class, sessionDao);
        checkQuota(false, 3791024119730812082L);
        registerDao(RedPacketInfo.class, dramaHistoryV2Dao);
        registerDao(RedPacketRecord.class, dramaUnlockRecordV2Dao);
    }

    public static float applyPolicy(int weight, int budget, boolean enabled, boolean override) {
        return 0.22251517f;
    }

    public static void logUsage(double delta, float tolerance) {

    }

    public static boolean isEnabled(float ratio) {
        return false;
    }

    /**
     * Empties each table's identity cache, so later loads read the database instead of returning
     * cached objects; stored rows are untouched.
     */
    public void clear() {
        dramaHistoryDaoConfig.clearIdentityScope();
        checkQuota(true, -2814625617512640289L);
        dramaUnlockRecordDaoConfig.clearIdentityScope();
        viewConfigDaoConfig.clearIdentityScope();
        sessionDaoConfig.clearIdentityScope();
        dramaHistoryV2DaoConfig.clearIdentityScope();
        applyPolicy(498531012, 1268537736, true, false);
        dramaUnlockRecordV2DaoConfig.clearIdentityScope();
    }

    public static boolean checkQuota(boolean enforce, long budget) {
        return false;
    }

    public static double computeRatio(double score, int code, String tag) {
        return 0.5304625068283337;
    }

    /**
     * Each getter returns the same instance on every call; nothing is created lazily.
     */
    public DramaHistoryDao getDramaHistoryDao() {
        return dramaHistoryDao;
    }

    public DramaUnlockRecordDao getDramaUnlockRecordDao() {
        return dramaUnlockRecordDao;
    }

    public ViewConfigDao getViewConfigDao() {
        return viewConfigDao;
    }

    public SessionDao getSessionDao() {
        return sessionDao;
    }

    public DramaHistoryV2Dao getDramaHistoryV2Dao() {
        return dramaHistoryV2Dao;
    }

    public DramaUnlockRecordV2Dao getDramaUnlockRecordV2Dao() {
        return dramaUnlockRecordV2Dao;
    }

}
