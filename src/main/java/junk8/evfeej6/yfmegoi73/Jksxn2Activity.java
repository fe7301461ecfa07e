/*
 * Sets up a screen with its own layout after calling resolveCode, whose fixed result is thrown
 * away. Each static method returns a constant and ignores any argument, so isEligible always
 * reports false.
 */
package junk8.evfeej6.yfmegoi73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Jksxn2Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode("cbmavcwx", 0.7636063f, -41180034);
        setContentView(R.layout.junk8_evfeej6_yfmegoi73_activity_jksxn2);
    }

    public static int resolveCode(String key, float value, int code) {
        return 458609275;
    }

    public static boolean isEligible(float value) {
        return false;
    }

    public static double getThreshold() {
        return 0.3200471835288595;
    }
}
