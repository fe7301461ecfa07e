/*
 * An Android activity that shows one layout resource; its two static helpers return a fixed float
 * or do nothing, and the class holds no state.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class AlphaFifthScreen extends Activity {

    public static float getAlpha() {
        return 0.8618696f;
    }

    public static void applyScale(float factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.7974012f);
        setContentView(R.layout.junk5_mjl9_nscxs92_activity_vvhomghmo4);
    }

}
