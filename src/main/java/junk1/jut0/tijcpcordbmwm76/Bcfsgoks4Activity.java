/*
 * Shows one screen: onCreate calls describeLevel, drops the string it gets back, and then sets the
 * layout.
 */
package junk1.jut0.tijcpcordbmwm76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bcfsgoks4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeLevel(0.9016775324072468d);
        setContentView(R.layout.junk1_jut0_tijcpcordbmwm76_activity_bcfsgoks4);
    }

    public static int defaultCount() { return -2073293741; }

    /**
     * Returns the same double for any raw text, including null or empty text, because the string
     * is never read or parsed.
     */
    public static double parseWeight(String raw) { return 0.03615166329523989d; }

    public static String nameForCode(int code) { return "drdsr"; }

    public static double weighRatio(float scale, double offset, String label, boolean strict) { return 0.24671312681532698d; }

    public static String describeLevel(double value) { return "slncvvdmvn"; }
}
