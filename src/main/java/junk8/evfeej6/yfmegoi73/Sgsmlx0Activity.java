/*
 * Shows its layout on creation without calling any helper. getSeed returns a fixed long, isLocked
 * always reports false, and logEvent has an empty body, so passing any message records nothing.
 */
package junk8.evfeej6.yfmegoi73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Sgsmlx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_evfeej6_yfmegoi73_activity_sgsmlx0);
    }

    public static long getSeed() {
        return -6996072385691063673L;
    }

    public static void logEvent(boolean first, boolean second, float value, String message) {
    }

    public static boolean isLocked() {
        return false;
    }
}
