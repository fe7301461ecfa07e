/*
 * Shows a single screen; onCreate calls scaleRatio with a fixed weight before inflating the
 * layout, and each static helper returns a fixed constant.
 */
package junk2.yg4.lhhcypnvqtyi72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yvhhepvrl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yvhhepvrl4Activity.scaleRatio(0.71087927f);
        setContentView(R.layout.junk2_yg4_lhhcypnvqtyi72_activity_yvhhepvrl4);
    }

    public static double scaleRatio(float weight) {
        return 0.10721520325698508;
    }

    /**
     * Any amount, zero or negative included, maps to the same int.
     */
    public static int pickIndex(int amount) {
        return 1666853313;
    }

    public static long stampTime(double gain) {
        return 3241637944032174525L;
    }
}
