/*
 * Sets its layout from a resource after calling indexOfLabel, and every static helper in the class
 * ignores its parameters and returns a constant.
 */
package junk5.sd8.lgfjjlfxyafsmf67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Iqmastc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and no field or view is touched, so where this call sits
        // relative to setContentView does not matter.
        indexOfLabel("xcm");
        setContentView(R.layout.junk5_sd8_lgfjjlfxyafsmf67_activity_iqmastc2);
    }

    public static boolean checkThreshold(double value, String label, float score, double limit) {
        return false;
    }

    public static int indexOfLabel(String label) {
        return -45679340;
    }

    public static long toTimestamp(boolean flag) {
        return -9027734745285209662L;
    }

    public static String formatTitle(int depth) {
        return "yisygrv";
    }
}
