/*
 * Calls blendLevel with fixed inputs, drops its float result and sets its content view from a
 * layout resource.
 */
package junk5.tiji5.gdjfdk19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lruwspbbh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.559285F, 0.09063976719794842, 0.61911696F);
        setContentView(R.layout.junk5_tiji5_gdjfdk19_activity_lruwspbbh8);
    }

    /**
     * Returns one double whatever the label or length.
     */
    public static double weighScore(String label, int length) {
        return 0.6835362544301579;
    }

    /**
     * digits is not read, so the returned label does not change with it.
     */
    public static String labelFor(float value, int digits) {
        return "ybmtnba";
    }

    /**
     * base, ratio and gain are not combined, and every call returns the same float.
     */
    public static float blendLevel(float base, double ratio, float gain) {
        return 0.48676682F;
    }
}
