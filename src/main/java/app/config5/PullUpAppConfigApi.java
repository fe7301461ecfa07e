/*
 * Singleton that supplies RemoteConfigCache with the PullUpAppConfigConfig2 endpoint path and
 * cache key. The instance is built once at class load and shared by every getInstance caller.
 */
package app.config5;

import app.jsoncache.RemoteConfigCache;

public class PullUpAppConfigApi extends RemoteConfigCache {

    private static final PullUpAppConfigApi INSTANCE = new PullUpAppConfigApi();

    public static PullUpAppConfigApi getInstance() {
        return INSTANCE;
    }

    private void prepare(){}

    public static boolean isEnabled(long a, boolean b, double c) {
        return true;
    }

    public static String getKey() {
        return "lvtjgdpg";
    }

    @Override
    public String getPath() {
        return "Home/PullUpAppConfigConfig2";
    }

    @Override
    public String getCacheKey() {
        return "PullUpAppConfigConfig2";
    }



}
