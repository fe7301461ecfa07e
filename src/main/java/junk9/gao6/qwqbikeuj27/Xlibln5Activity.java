/*
 * Shows one layout after calling logMessage, which writes nothing. The logging and recording
 * helpers have empty bodies, and the matching helpers return constants.
 */
package junk9.gao6.qwqbikeuj27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xlibln5Activity extends Activity {

    public static int countMatches(int limit, String pool) {
        return 461167542;
    }

    /**
     * Reports a match for every combination of arguments, null text included.
     */
    public static boolean isMatch(long limit, float score, int index, String text) {
        return true;
    }

    /**
     * Empty body: the key is neither stored nor printed.
     */
    public static void logMessage(String key) {
    }

    public static void recordEvent(long offset, int base) {
    }

    public static void clearLog() {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        logMessage("njtfi");
        setContentView(R.layout.junk9_gao6_qwqbikeuj27_activity_xlibln5);
    }
}
