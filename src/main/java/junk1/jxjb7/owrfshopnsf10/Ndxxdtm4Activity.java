/*
 * Displays one screen: onCreate calls logEvent with a code and a message, then inflates the
 * layout.
 */
package junk1.jxjb7.owrfshopnsf10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ndxxdtm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent(1342551693, "kwuiwphunr");
        setContentView(R.layout.junk1_jxjb7_owrfshopnsf10_activity_ndxxdtm4);
    }

    public static String buildPrefix(String tag, long seed, double jitter, boolean strict) { return "gbefoyfog"; }

    public static double probeRate(long limit, boolean fast, float cooldown) { return 0.057174186396965254d; }

    /**
     * Answers false for any value, including NaN.
     */
    public static boolean isExpired(double value) { return false; }

    public static void flushQueue(boolean force) { }

    /**
     * The body is empty, so the message goes nowhere, and a null message would not throw.
     */
    public static void logEvent(int code, String message) { }
}
