/*
 * Activity that inflates its layout and then calls isMuted, discarding its false result; the
 * remaining static helpers either have empty bodies or return a literal without reading their
 * arguments.
 */
package junk3.wwrmmq2.oseusgsjdblwic16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Smadhd4Activity extends Activity {

    public static boolean isMuted(boolean flag) {
        return false;
    }

    public static void logEvent(long id, int type, boolean flag, String label) {
    }

    public static String localeTag(long id, String prefix, boolean flag) {
        return "enus";
    }

    public static long computeOffset(float scale, double factor) {
        return -8026278127603461945L;
    }

    public static void resetCounters() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wwrmmq2_oseusgsjdblwic16_activity_smadhd4);
        // This runs after setContentView, but isMuted returns false with no side effects, so
        // moving it before the layout call would change nothing.
        isMuted(false);
    }
}
