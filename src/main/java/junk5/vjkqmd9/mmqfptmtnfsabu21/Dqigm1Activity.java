/*
 * Displays one fixed layout on creation; each static helper returns a constant or does nothing,
 * whatever its arguments.
 */
package junk5.vjkqmd9.mmqfptmtnfsabu21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dqigm1Activity extends Activity {
    public static boolean isEnabled() {
        return false;
    }

    public static int computeOffset(int size, float tolerance, int iterations) {
        return 1456280914;
    }

    /**
     * Empty body: calling it has no effect.
     */
    public static void logEvent(String message, double timestamp, long threadId) {
    }

    public static String getName() {
        return "efguy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its constant result is discarded before the layout is set.
        getName();
        setContentView(R.layout.junk5_vjkqmd9_mmqfptmtnfsabu21_activity_dqigm1);
    }
}
