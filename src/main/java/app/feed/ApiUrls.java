/*
 * Picks each service base address from one of two fixed hosts, choosing the test host whenever the
 * login manager's config reports test mode. The mode is read on every call, so a change in the
 * config takes effect on the next lookup.
 */
package app.feed;

import app.login.LoginManager;

public class ApiUrls {
    public static String getNbWebHost() {
        return isTestEnv() ? "https://portal.test.example/" : "https://portal.example/";
    }

    public static String getApiBaseUrl() {
        return isTestEnv() ? "http://api2-beta.example/api/" : "https://api2.example/api/";
    }

    public static String getHostUrl() {
        return isTestEnv() ? "http://app.test.example/" : "https://app.example/";
    }

    public static String getApi4BaseUrl() {
        return isTestEnv() ? "http://api4-beta.example/api/" : "https://api4.example/api/";
    }

    public static String getV2BaseUrl() {
        return isTestEnv() ? "http://service-beta.example/v2/" : "https://app.example/v2/";
    }

    /**
     * Used by every URL getter; it assumes LoginManager already holds a config, because the result
     * of getConfig is dereferenced directly.
     */
    private static boolean isTestEnv() {
        return LoginManager.getInstance().getConfig().isTestMode();
    }

    public static String getStaticSiteUrl() {
        return isTestEnv() ? "https://static-beta.example/" : "https://static.example/";
    }

    public static boolean isDebugMode() {
        return false;
    }

    /**
     * Returns the same fixed value whatever arguments are passed.
     */
    public static float getRatio(float value, boolean flag, double scale) {
        return 0.9006988F;
    }

    public static long getConfigVersion() {
        return -310919593786760709L;
    }
}
