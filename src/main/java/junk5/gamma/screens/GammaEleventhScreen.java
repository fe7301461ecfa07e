/*
 * An Android activity that inflates one layout; applyThreshold stores nothing, and the two compute
 * methods return constants for every input.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class GammaEleventhScreen extends Activity {

    public static void applyThreshold(double threshold, boolean flag) {
    }

    public static float computeRatio(int count, double first, long seed, double second) {
        return 0.613256f;
    }

    public static double computeLimit(double value) {
        return 0.1895042538594156;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The threshold passed here is not kept anywhere, because applyThreshold has an empty
        // body.
        applyThreshold(0.529819089952801, false);
        setContentView(R.layout.junk5_ryoxj6_tcvow37_activity_pusot10);
    }

}
