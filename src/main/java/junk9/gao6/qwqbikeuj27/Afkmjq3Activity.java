/*
 * Displays a single layout and nothing else. Its static helpers return fixed values whatever their
 * arguments are, and onCreate calls one of them before inflating the layout without keeping the
 * result.
 */
package junk9.gao6.qwqbikeuj27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Afkmjq3Activity extends Activity {

    /**
     * Always returns false; neither the ratio nor the count is read.
     */
    public static boolean applyRatio(double ratio, int count) {
        return false;
    }

    public static int computeDelay(long base, float jitter) {
        return 1404488558;
    }

    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static boolean shouldRefresh(long age, boolean forceFlag, float threshold) {
        return false;
    }

    public static int scoreText(String text, float weight) {
        return 1353366658;
    }

    @Override
    public void onCreate(Bundle state) {
        // Runs the framework's Activity setup first, which Android requires of every onCreate
        // override.
        super.onCreate(state);
        applyRatio(0.6874971085732791, -862251909);
        setContentView(R.layout.junk9_gao6_qwqbikeuj27_activity_afkmjq3);
    }
}
