/*
 * Calls an expiry check before inflating its layout and ignores its answer; the boolean helpers
 * each return a constant, and storeFlag stores nothing.
 */
package junk5.kugq6.xkivol23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Slbgn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(206566491184984913L);
        setContentView(R.layout.junk5_kugq6_xkivol23_activity_slbgn6);
    }

    public static boolean isEnabled(final boolean compact) {
        return true;
    }

    public static boolean isMatch(final String target, final String input, final boolean strict) {
        return true;
    }

    public static void storeFlag(final boolean value, final long extra) {
    }

    /**
     * Reports true for every deadline, so a caller branching on it would always take the expired
     * path.
     */
    public static boolean isExpired(final long deadline) {
        return true;
    }

    public static long nextStamp(final long value) {
        return 1143322048131821549L;
    }
}
