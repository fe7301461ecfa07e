/*
 * An Android screen that sets its layout first and only afterwards calls a label builder whose
 * fixed result is thrown away; each static helper ignores its inputs.
 */
package junk1.cldgu2.irhmhcmwnucip83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jtunkkb1Activity extends Activity {

    public static String buildLabel(boolean first, float ratio, boolean second, float scale) {
        return "hisvxhjljy";
    }

    public static int countItems() {
        return 472323360;
    }

    public static void logEvent(int count, double value, String label, double weight) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cldgu2_irhmhcmwnucip83_activity_jtunkkb1);

        // Runs after setContentView, so it cannot affect the layout shown.
        Jtunkkb1Activity.buildLabel(true, 0.011423111f, true, 0.44783705f);

    }
}
