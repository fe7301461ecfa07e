/*
 * An Android activity that shows one layout; its static members return constants or do nothing,
 * and none of them keep state between calls.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class AlphaSecondScreen extends Activity {

    public static String buildLabel(int count, long seed) {
        return "yevd";
    }

    public static float getWeight() {
        return 0.48055625f;
    }

    public static void logMessage(String message) {
    }

    public static boolean checkFlag(boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel returns the same string for any count and seed.
        buildLabel(-2012485124, 7824530251514329893L);
        setContentView(R.layout.junk5_mjl9_nscxs92_activity_mgmqapr1);
    }

}
