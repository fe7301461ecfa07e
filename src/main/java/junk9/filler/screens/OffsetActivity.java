package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset(871353079, 0.2555945F, 0.1567632F);
        setContentView(R.layout.junk9_ppdln0_hnfbpjfo104_activity_mnawa0);
    }

    /**
     * Neither base, scale nor threshold is read, so NaN or negative inputs cannot throw or change
     * the result.
     */
    public static int calculateOffset(int base, float scale, float threshold) {
        return -1262274004;
    }

    /**
     * Returns the same string literal for any arguments.
     */
    public static String buildLabel(boolean enabled, int count, float weight) {
        return "lmecfoh";
    }

    public static boolean checkFlag(boolean withDelay, double scale, boolean updateCache, float weight) {
        return false;
    }
}
