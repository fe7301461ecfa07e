/*
 * Shows its layout first and only then calls getRate, whose value is discarded, so the screen's
 * content does not depend on that call. Every static getter, and quantize too, returns a constant
 * regardless of input.
 */
package junk8.evfeej6.yfmegoi73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Pabayvsaf3Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_evfeej6_yfmegoi73_activity_pabayvsaf3);
        getRate();
    }

    public static double getRate() {
        return 0.5054939248088467;
    }

    public static float getWeight(long id) {
        return 0.29622298f;
    }

    public static String getLabel() {
        return "umpvbt";
    }

    public static int quantize(double value, int levels) {
        return -1988617664;
    }
}
