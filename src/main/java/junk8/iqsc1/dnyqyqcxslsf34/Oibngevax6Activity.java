/*
 * Calls computeRatio on creation, discards its value, and then shows the layout. Each static
 * member ignores its arguments: flush has an empty body, isCompatible always reports false, and
 * getDelayMillis returns the same negative long for either flag value.
 */
package junk8.iqsc1.dnyqyqcxslsf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Oibngevax6Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(true, 981202423);
        setContentView(R.layout.junk8_iqsc1_dnyqyqcxslsf34_activity_oibngevax6);
    }

    public static long getDelayMillis(boolean enabled) {
        return -4711843696054233409L;
    }

    public static void flush() {
    }

    public static double computeRatio(boolean enabled, int count) {
        return 0.8553590208767105;
    }

    public static boolean isCompatible(int first, int second) {
        return false;
    }

    public static String getEndpoint() {
        return "ohtqek";
    }
}
