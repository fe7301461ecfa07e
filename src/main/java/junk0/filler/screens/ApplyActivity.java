/*
 * Activity that calls a static helper and then shows a fixed layout; its other static helpers
 * return constants and read none of their arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ApplyActivity extends Activity {

    /**
     * Empty body, so the arguments have no effect.
     */
    public static void apply(boolean enabled, long seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply(false, 3191879170911798554L);
        setContentView(R.layout.junk0_efflgw6_atvpykqdnqyac69_activity_hrvdmtkyd7);
    }

    public static String getName() {
        return "opnjouy";
    }

    public static boolean matches(long first, long second, double ratio, long limit) {
        return false;
    }

    public static int getCode() {
        return -1527126221;
    }
}
