/*
 * Shows one screen. onCreate inflates the layout, then calls buildKey. The four static helpers
 * share no state, applyOffset has an empty body, and the others return constants.
 */
package junk3.qllmgi9.wqewjs60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ylkomt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_qllmgi9_wqewjs60_activity_ylkomt6);
        this.buildKey(0.6635432F);
    }

    public static boolean isSatisfied(boolean samples, long repeat, boolean isEnabled) {
        return true;
    }

    public static void applyOffset(int min, double expected) {
    }

    public static String buildKey(float base) {
        return "ack";
    }

    /**
     * Gives the same string for every x, max, limit and init.
     */
    public static String buildTag(long x, float max, float limit, boolean init) {
        return "lpwyas";
    }
}
