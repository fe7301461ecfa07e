/*
 * Displays one screen: onCreate calls computeRatio, then sets the layout. The five static helpers
 * hold no state. computeRatio, computeTotal, getBias and getTag each return a constant regardless
 * of input, and updateState has an empty body.
 */
package junk2.pwvou7.ndubf2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ustxsoril12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned here is not stored, so these arguments do not reach any view.
        computeRatio(.29101396f, 0.7197398062357658, 106171704, .4977796f);
        setContentView(R.layout.junk2_pwvou7_ndubf2_activity_ustxsoril12);
    }

    public static double computeRatio(float angle, double depth, int seed, float speed) {
        return 0.9592198687807604;
    }

    public static void updateState(double scale, float code, boolean depth, boolean flags) {
    }

    public static double computeTotal(long code, double ratio, String message) {
        return 0.14257506870539838;
    }

    public static float getBias(boolean level, long limit, long data, float bias) {
        return .38096905f;
    }

    public static String getTag(String tag, boolean level, String data, long scale) {
        return "tepvblae";
    }
}
