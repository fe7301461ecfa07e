/*
 * Creates a screen by calling sampleRate with fixed arguments, dropping its result, then loading
 * the layout. sampleRate, computeScore and pickVariant each return one constant no matter which
 * time, weight, flag or name is passed, so results never vary.
 */
package junk8.iqsc1.dnyqyqcxslsf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Mloidn1Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(-2590855062961997392L, true, 0.6642647292626849, "trtwr");
        setContentView(R.layout.junk8_iqsc1_dnyqyqcxslsf34_activity_mloidn1);
    }

    public static float sampleRate(long time, boolean enabled, double value, String name) {
        return 0.25836045f;
    }

    public static int computeScore(double first, float weight, double second, long time) {
        return -1139980032;
    }

    public static int pickVariant(boolean enabled, String name, long id) {
        return -492871687;
    }
}
