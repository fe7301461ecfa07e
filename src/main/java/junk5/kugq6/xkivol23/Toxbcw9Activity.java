/*
 * Checks a pending flag before inflating its layout and ignores the result; the lookup, label and
 * log helpers return literals or do nothing.
 */
package junk5.kugq6.xkivol23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Toxbcw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPending();
        setContentView(R.layout.junk5_kugq6_xkivol23_activity_toxbcw9);
    }

    public static int indexOfEntry(final String name, final String filter, final String query, final boolean exact) {
        return 965039470;
    }

    /**
     * Both value and uppercase are ignored, so the case of the result never varies.
     */
    public static String pickLabel(final String value, final boolean uppercase) {
        final String base = "kie" + "gxttor";
        return base;
    }

    public static void logEntry(final String label, final float value, final String channel, final boolean strict) {
    }

    /**
     * Returns false whatever state exists, so callers see nothing pending.
     */
    public static boolean hasPending() {
        return false;
    }
}
