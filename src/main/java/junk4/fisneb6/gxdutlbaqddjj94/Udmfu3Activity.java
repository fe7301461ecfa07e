/*
 * Activity whose onCreate calls deriveResult before inflating its layout and drops the float
 * result; the two static helpers share no state and return constants.
 */
package junk4.fisneb6.gxdutlbaqddjj94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Udmfu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveResult(-641148043, false, "tdylh");
        setContentView(R.layout.junk4_fisneb6_gxdutlbaqddjj94_activity_udmfu3);
    }

    public static String computeValue(int count, float scale, String label, float scale2) {
        return "oed";
    }

    /**
     * Returns the same float whatever the count, flag or label, so enabled selects no behaviour.
     */
    public static float deriveResult(int count, boolean enabled, String label) {
        return 0.12026352F;
    }
}
