/*
 * Calls buttonKey with fixed arguments and ignores the key, then sets the screen's layout. Every
 * static helper returns a constant string, int or float, whatever its inputs.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ButtonActivity extends Activity {

    public static String buttonKey(double value, boolean enabled) {
        return "btnu";
    }

    public static int hashTitle(String title, boolean upper) {
        return -191049350;
    }

    public static int hashSeed(String seed, double weight) {
        return 1212089740;
    }

    public static float getScaleFactor() {
        return 0.6356925F;
    }

    public static String computeSizeLabel(long timestamp, float width, float height, long id) {
        return "uvj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, so it cannot rely on any view.
        buttonKey(0.7111855984778853, false);
        setContentView(R.layout.junk6_oq6_aweqkmmfhjj79_activity_fcvjco5);
    }
}
