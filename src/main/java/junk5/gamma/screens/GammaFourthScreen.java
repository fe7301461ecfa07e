/*
 * An Android activity that shows one layout after calling computeGain, which returns a fixed float
 * whatever seed, ratio, count or factor it receives.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class GammaFourthScreen extends Activity {

    public static float computeGain(long seed, double ratio, int count, float factor) {
        return 0.83011526f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(-6374320930783163531L, 0.37751410420156506, -1577177990, 0.49792117f);
        setContentView(R.layout.junk5_ryoxj6_tcvow37_activity_ryivvenra3);
    }

}
