/*
 * Displays a fixed layout as an Android screen. The four static helpers return constants that do
 * not depend on their arguments, and onCreate calls buildLabel once after setContentView.
 */
package junk7.xc4.ymxbbxghwnsqmv99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hynkotfmd0Activity extends Activity {

    /**
     * Gives the same string whatever the flags, code or scale passed in.
     */
    public static String formatCode(boolean upper, int code, float scale, boolean padded) {
        return "ojbycrug";
    }
    public static long measureDelay(long base, float factor, double jitter, double weight) {
        return -6572604044944272476L;
    }
    public static boolean isEnabled(int flags, int mask, String key, boolean fallback) {
        return false;
    }
    /**
     * The two ints are not combined in any way, so no overflow can occur.
     */
    public static String buildLabel(int first, int second, boolean compact) {
        return "awy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xc4_ymxbbxghwnsqmv99_activity_hynkotfmd0);
        buildLabel(1196975935, 1957156108, true);
    }
}
