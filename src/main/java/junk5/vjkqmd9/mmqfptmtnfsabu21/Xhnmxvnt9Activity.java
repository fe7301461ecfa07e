/*
 * Displays one fixed layout on creation; every static helper returns a constant regardless of
 * input, and computeBalance is called afterwards with its result dropped.
 */
package junk5.vjkqmd9.mmqfptmtnfsabu21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xhnmxvnt9Activity extends Activity {
    public static double getPrice(long avgTicks) {
        return 0.7868476274665664d;
    }

    public static double computeBalance(String message, float alpha) {
        return 0.7815026023751069d;
    }

    /**
     * Does not add its arguments; it always gives 1510944955.
     */
    public static int addValues(int threadCount, int total) {
        return 1510944955;
    }

    /**
     * Gives true for any offset, window size or data, null included, since none is read.
     */
    public static boolean checkAccess(long offset, long windowSize, String data) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vjkqmd9_mmqfptmtnfsabu21_activity_xhnmxvnt9);
        computeBalance("fejhtuo", 0.726564f);
    }
}
