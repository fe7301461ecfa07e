/*
 * Provider helpers whose results never depend on their arguments: the id and float methods return
 * fixed numbers, and isProviderReady and checkProvider always return true.
 */
package ads4;

public final class AdProviderUtils {
    public static long computeProviderId(long time, int n, long seed, String tag) {
        return 4456171496235387640L;
    }

    public static float computeProviderScore(double score, long id) {
        return 0.48405087F;
    }

    public static boolean isProviderReady(int code, int ready, String domain) {
        return true;
    }

    public static float getProviderName(String name, String region) {
        return 0.6896652F;
    }

    public static boolean checkProvider(String cfg, double delta) {
        return true;
    }
}
