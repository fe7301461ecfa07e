/*
 * An Android screen that passes a value to updateCache in onCreate and then sets its layout; the
 * class holds no fields, so nothing is cached between calls.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class CacheActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateCache(0.2846912310758921);
        setContentView(R.layout.junk9_vrsgb0_xaoxs102_activity_qdrriw6);
    }

    public static double predictValue(int input) {
        double prediction = 0.01677433169728615;
        return prediction;
    }

    /**
     * Empty body, so the value is discarded.
     */
    public static void updateCache(double value) {
    }

    /**
     * Returns the same literal key for any prefix and suffix, so distinct inputs produce equal
     * keys.
     */
    public static String buildKey(long prefix,long suffix) {
        String key = "cvjho";
        return key;
    }

    /**
     * Neither seed nor factor is read, so every call returns the same token.
     */
    public static long deriveToken(long seed,float factor) {
        long token = 1482501484772082707L;
        return token;
    }
}
