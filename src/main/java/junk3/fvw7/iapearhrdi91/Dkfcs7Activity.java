/*
 * Sets a single layout, then calls checkBounds, which answers true for any bounds and counts; its
 * answer is not kept.
 */
package junk3.fvw7.iapearhrdi91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dkfcs7Activity extends Activity {
    public static boolean checkBounds(double lower, int first, double upper, int second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fvw7_iapearhrdi91_activity_dkfcs7);
        checkBounds(0.46651991511635715,463507600,0.17290040261573825,796587910);
    }

}
