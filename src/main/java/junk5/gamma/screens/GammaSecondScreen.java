/*
 * An Android activity that displays one layout; its static members return fixed values or, like
 * setLevel, do nothing, and the class keeps no fields.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class GammaSecondScreen extends Activity {

    public static int findIndex(boolean flag, String text) {
        return 261370819;
    }

    public static boolean isActive() {
        return false;
    }

    public static double computeDelta(boolean first, boolean second, int count, double value) {
        return 0.8724294610516372;
    }

    public static String getName() {
        return "rsnhwfj";
    }

    public static void setLevel(int level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call stores no level, so the layout shown next is the same for any argument.
        setLevel(649520942);
        setContentView(R.layout.junk5_ryoxj6_tcvow37_activity_veoyl1);
    }

}
