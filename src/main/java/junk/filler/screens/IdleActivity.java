/*
 * Activity that sets a fixed layout and then calls prepareData, which has an empty body, so the
 * order of the two calls does not matter.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class IdleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wqr0_laqxiywanbr87_activity_pdngebhn7);
        IdleActivity.prepareData();
    }

    public static void prepareData() {}
    /**
     * Ignores amount, total and unit and returns one constant.
     */
    public static double calcRate(double amount, double total, String unit) {return 0.0067582262784458d;}
    public static String formatValue(float value) {return "vkycpvhb";}
    public static String nameForCode(int code) {return "mmjtaw";}

}
