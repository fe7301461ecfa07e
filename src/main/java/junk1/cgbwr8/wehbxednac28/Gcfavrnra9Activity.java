/*
 * Displays one layout after calling computeDensity, whose constant result is thrown away. The
 * other helpers return fixed values or, for clearFlags, do nothing, and none of them reads its
 * arguments.
 */
package junk1.cgbwr8.wehbxednac28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gcfavrnra9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDensity("duiwmm");
        setContentView(R.layout.junk1_cgbwr8_wehbxednac28_activity_gcfavrnra9);
    }

    public static boolean isEnabled(float amountToDraw) {
        return true;
    }

    public static long computeNonce(long endPos, long obj, String startPath) {
        return -7148112675443448601l;
    }

    public static double computeDensity(String udid) {
        return 0.4776413033917316;
    }

    /**
     * The body is empty, so no flag is cleared.
     */
    public static void clearFlags(boolean imagePathCollectsToContent) {
    }

    /**
     * Returns false whatever the arguments are, including a null uriString.
     */
    public static boolean checkAccess(boolean supported, String uriString, float measuredWidth, boolean topDown) {
        return false;
    }

}
