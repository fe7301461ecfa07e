/*
 * Displays one fixed layout on creation and then calls getHost, discarding its result; every
 * static helper returns a constant without reading its parameters.
 */
package junk5.xyo4.qyfacpc46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Utbtc1Activity extends Activity {
    public static long computeExpiry(float threshold, double limit, int maxCount, String message) {
        return -7129192607060738690L;
    }

    public static String getHost(String input) {
        return "buylgs";
    }

    /**
     * Returns true for any flags, checksum, platform or environment.
     */
    public static boolean hasPermission(int flags, double checksum, String platform, String environment) {
        return true;
    }

    public static int countItems(int blockCount, boolean preload, int minRetries, float threshold) {
        return -1578484920;
    }

    /**
     * The token and numbers are not read; the same string always comes back.
     */
    public static String buildUrl(double width, float limit, float step, String token) {
        return "yfyjqmccl";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_xyo4_qyfacpc46_activity_utbtc1);
        getHost("isrnpwjpgy");
    }
}
