/*
 * Shows one screen: onCreate calls scaleAmount and discards the double, then sets the layout.
 */
package junk1.jxjb7.owrfshopnsf10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rhmkh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleAmount("agbfqqpf", true, -8496863525723240454L, false);
        setContentView(R.layout.junk1_jxjb7_owrfshopnsf10_activity_rhmkh6);
    }

    public static float readThreshold() { return 0.89083713f; }

    /**
     * Returns the same double for any tag, flags and limit, so the negative limit passed above has
     * no effect.
     */
    public static double scaleAmount(String tag, boolean asc, long limit, boolean strict) { return 0.5953380156267807d; }

    public static String formatStatus(float ratio, double scale, float jitter) { return "urwnyslu"; }

    public static double sampleNoise(int parity, double value, boolean focus, float factor) { return 0.8746036679019545d; }
}
