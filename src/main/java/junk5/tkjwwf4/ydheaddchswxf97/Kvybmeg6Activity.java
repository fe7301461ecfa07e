/*
 * Calls shouldSkip before inflating its layout, and its helpers return fixed values without
 * reading their parameters.
 */
package junk5.tkjwwf4.ydheaddchswxf97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kvybmeg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldSkip(1424405, 0.9061790507396499, false);
        setContentView(R.layout.junk5_tkjwwf4_ydheaddchswxf97_activity_kvybmeg6);
    }

    /**
     * Returns false for every score, threshold and inverted flag, so nothing is skipped.
     */
    public static boolean shouldSkip(int score, double threshold, boolean inverted) {
        return false;
    }

    public static double gainFactor(float boost) {
        return 0.9553698624459369;
    }

    /**
     * Returns true for any two strings, equal or not, and for null.
     */
    public static boolean sameKind(String left, String right) {
        return true;
    }

    /**
     * Takes no inputs and returns one constant code.
     */
    public static int fallbackCode() {
        return -411489480;
    }
}
