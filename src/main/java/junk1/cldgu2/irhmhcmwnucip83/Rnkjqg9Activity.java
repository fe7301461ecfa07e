/*
 * An Android screen that converts a float to a priority, discards it, and shows its own layout;
 * none of its static helpers read their parameters.
 */
package junk1.cldgu2.irhmhcmwnucip83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rnkjqg9Activity extends Activity {

    public static float scaleFactor(int index) {
        return 0.029544652f;
    }

    public static float computeGain(int index) {
        return 0.20969468f;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void notifyChange(boolean first, boolean second) {
    }

    public static int toPriority(float value) {
        return -471447320;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rnkjqg9Activity.toPriority(0.31472462f);

        setContentView(R.layout.junk1_cldgu2_irhmhcmwnucip83_activity_rnkjqg9);
    }
}
