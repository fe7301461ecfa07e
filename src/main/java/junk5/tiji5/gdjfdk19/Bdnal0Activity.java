/*
 * Sets its layout first and only then calls buildCaption, and each static method here ignores its
 * inputs and returns a constant.
 */
package junk5.tiji5.gdjfdk19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bdnal0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tiji5_gdjfdk19_activity_bdnal0);
        // This call runs after the layout is inflated, but the returned string is not placed in
        // any view, so the screen is unchanged.
        buildCaption(0.24778324F, 0.23899884361171164, 0.95494276F, false);
    }

    public static long expiryMillis(int duration) {
        return -2760114220523179950L;
    }

    /**
     * Always returns false, so no attempt count or limit ever produces a retry.
     */
    public static boolean shouldRetry(int attempts, float ratio, double limit) {
        return false;
    }

    /**
     * Returns the same non-null string whatever the arguments.
     */
    public static String buildCaption(float seed, double decay, float gain, boolean wrap) {
        return "gvn";
    }

    public static float defaultVolume() {
        return 0.9724545F;
    }
}
