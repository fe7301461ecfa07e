/*
 * Shows one screen from a layout resource and, once the layout is set, calls one static helper
 * whose return value is dropped. Every helper here returns a fixed literal and ignores its
 * arguments, so no helper keeps state or depends on when it is called.
 */
package junk0.qexfn4.fbukylx26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cgaeumf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call before the layout is set, and throws
        // SuperNotCalledException when it is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qexfn4_fbukylx26_activity_cgaeumf4);
        // computeOffset only returns a constant, so calling it after setContentView changes
        // nothing on screen.
        computeOffset(-1313669825, 1470369050);
    }

    public static int computeCode(boolean alreadyInflated, String context) {
        return 1308986338;
    }

    public static long computeSeed(float paddingStart, boolean forceTranslucent, float iconHeight, int mutedColor) {
        return -2116504817741290385l;
    }

    public static boolean checkReady(int barHeight, int depth, boolean animationsEnabled) {
        return true;
    }

    public static int computeLimit(String intentFilter, double rotation, String startBounds, int width) {
        return 1369067133;
    }

    public static long computeOffset(int size, int okColor) {
        return 4484815744025046356l;
    }

}
