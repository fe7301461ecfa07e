/*
 * Eagerly created singleton that gives the RemoteConfigCache base its endpoint path and the key
 * under which the fetched app JSON config is stored. The static helpers return fixed values
 * whatever their input.
 */
package app.config5;

import app.jsoncache.RemoteConfigCache;

/**
 * Home/GetAppJsonConfig
 */
public class AppJsonConfigApi extends RemoteConfigCache {

    /**
     * Built at class load, so getInstance always returns this one object and the private
     * constructor runs once.
     */
    private static final AppJsonConfigApi INSTANCE = new AppJsonConfigApi();
    public static long computeTimestamp(float multiplier, double base) {
        return -8490750761602838975L;
    }
    public static boolean isValid(String input, float multiplier) {
        return false;
    }
    public static float computeRatio(long timestamp, String input, String prefix) {
        return 0.897147f;
    }

    private AppJsonConfigApi() {
        isValid("xhulw", 0.42981303F);
    }

    public static AppJsonConfigApi getInstance() {
        return INSTANCE;
    }

    @Override
    public String getPath() {
        return "Home/GetAppJsonConfig";
    }


    @Override
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }
}
