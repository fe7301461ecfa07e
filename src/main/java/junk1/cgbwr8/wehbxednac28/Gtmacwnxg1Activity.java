/*
 * Calls computeRate with literal arguments before inflating its layout and discards the double it
 * returns. Both helpers return constants without reading their inputs, so their results never
 * depend on the offsets, radius or flag passed.
 */
package junk1.cgbwr8.wehbxednac28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gtmacwnxg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.9337503306623309, 0.31495769928352724, -210341915);
        setContentView(R.layout.junk1_cgbwr8_wehbxednac28_activity_gtmacwnxg1);
    }

    public static double computeRate(double dOffsetY, double boundCheckingOld, int oOffsetY) {
        return 0.7601865924181541;
    }

    public static double computeMargin(float postOnIconY, double titleYPos, boolean locationPinExists, double iconRadius) {
        return 0.3503492635661378;
    }

}
