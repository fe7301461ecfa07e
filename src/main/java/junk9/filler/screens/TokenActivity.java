package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(false, false);
        setContentView(R.layout.junk9_ppdln0_hnfbpjfo104_activity_jgpfm3);
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * input is not read, so NaN or infinity yields the same double.
     */
    public static double scaleFactor(float input) {
        return 0.6829932609460861;
    }

    /**
     * isPro and isPremium do not affect the result: all four flag combinations return the same
     * long.
     */
    public static long computeToken(boolean isPro, boolean isPremium) {
        return 8293750271213005723L;
    }
}
