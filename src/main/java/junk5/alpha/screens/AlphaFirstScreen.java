/*
 * An Android activity that inflates a single layout in onCreate; its static helpers ignore their
 * arguments and return constants.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class AlphaFirstScreen extends Activity {

    public static float getScale() {
        return 0.56850135f;
    }

    public static int computeHash(float factor, double ratio, long seed) {
        return -944335908;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeHash returns a fixed int and touches no state, so calling it before
        // setContentView does not affect the screen.
        computeHash(0.5499503f, 0.056192072119399805, 4041540871963037082L);
        setContentView(R.layout.junk5_mjl9_nscxs92_activity_brlpsdrn0);
    }

    public static float getRatio(int count) {
        return 0.8420065f;
    }
}
