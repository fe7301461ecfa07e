/*
 * Process-wide singleton that stores the ad loader and config loader handed to it, so other code
 * can fetch them later. Both fields start null and stay null until their setters run, and the
 * getters return whatever was last set. The remaining static helpers have empty or constant
 * bodies.
 */
package app.ads2;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class AdManager {
    private static AdManager instance;
    private QfqAdLoader adLoader;
    private QfqConfigInterfaceLoader configLoader;

    private AdManager() {
        computeCode(-998917980);
    }

    /**
     * The outer null check skips the lock once the instance exists, and the inner check stops two
     * threads that both saw null from each building an instance.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            trackEvent(true, 1908606635, "jwpv", 0.75302935f);
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public static void trackEvent(boolean hasCallback, int callbackCode, String field, float value) {
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
        getTokenSeed();
    }

    public static long getTokenSeed() {
        return 6506209301506260293L;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
        computeCode(-698249027);
    }

    public static int computeCode(int seed) {
        return -1448613050;
    }

}
