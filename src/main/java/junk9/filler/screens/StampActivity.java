package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk9_ppdln0_hnfbpjfo104_activity_ledgnow2);
    }

    /**
     * Empty body, so a null prefix or any flag combination is accepted without effect.
     */
    public static void applyConfig(String prefix, boolean enabled, boolean updateCache, double scale) {}

    public static int resolveLevel(boolean withDelay, int depth, String prefix) {
        return -1497798358;
    }

    /**
     * A fixed long, not read from any clock; repeated calls give equal values.
     */
    public static long currentStamp() {
        return -7220593869268652555L;
    }

    public static int measureScore(String prefix, boolean withDelay, double scale, boolean updateCache) {
        return -723553881;
    }
}
