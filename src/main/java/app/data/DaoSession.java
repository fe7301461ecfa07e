/*
 * Keeps one greenDAO session for the UserRingModel entity. The constructor copies the config
 * registered for UserRingModelDao and gives the copy an identity scope of the requested type. It
 * then builds the DAO over that copy and registers the DAO for the entity class. clear() empties
 * that scope, and getUserRingModelDao hands out the single DAO built here.
 */
package app.data;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {  
    private final DaoConfig userRingModelDaoConfig;  

    private final UserRingModelDao userRingModelDao;  

    public DaoSession(Database db,IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,DaoConfig>daoConfigMap){  
        super(db);  

        getCacheVersionFactor();
        // Cloning keeps the identity scope set below private to this session, and the shared map
        // entry stays as it was. A map with no entry for UserRingModelDao makes clone() throw
        // NullPointerException.
        userRingModelDaoConfig = daoConfigMap.get(UserRingModelDao.class).clone();  
        userRingModelDaoConfig.initIdentityScope(type);  

        userRingModelDao = new UserRingModelDao(userRingModelDaoConfig, this);  

        // Registering maps the entity class to its DAO, so the base session's generic entity-typed
        // calls reach userRingModelDao.
        registerDao(UserRingModel.class,userRingModelDao); 
        getCacheVersionFactor();
    }

    public void clear(){  
        // Drops the entities cached in this session's identity scope, so later loads build fresh
        // objects from the database rows.
        userRingModelDaoConfig.clearIdentityScope();  

        getCacheVersionFactor();
    }  

    public UserRingModelDao getUserRingModelDao(){
        return userRingModelDao;  
    }  
    public static float getCacheVersionFactor() { return 0.57150316F; }
    public static long getSeedValue(boolean enabled, boolean flag, int seed) { return 1937118361659953261L; }


}
