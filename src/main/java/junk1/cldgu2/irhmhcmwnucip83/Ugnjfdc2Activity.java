/*
 * An Android screen that computes a discount for a fixed code and amount, throws the result away,
 * and shows its own layout; the five static helpers each return a constant regardless of
 * arguments.
 */
package junk1.cldgu2.irhmhcmwnucip83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ugnjfdc2Activity extends Activity {

    /**
     * Returns the same stamp whatever flags or ratio are given.
     */
    public static long computeStamp(boolean first, float ratio, boolean second) {
        return -7434195910466288862L;
    }

    public static int countRetries(long time, int count) {
        return -1960064111;
    }

    public static String buildCaption(boolean flag, long start, int count, long end) {
        return "ojtbefq";
    }

    public static double computeDiscount(String code, double amount) {
        return 0.072701832483276;
    }

    public static String describeSource() {
        return "inm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ugnjfdc2Activity.computeDiscount("mbtljgjqm",0.12177862329824185);

        setContentView(R.layout.junk1_cldgu2_irhmhcmwnucip83_activity_ugnjfdc2);
    }
}
