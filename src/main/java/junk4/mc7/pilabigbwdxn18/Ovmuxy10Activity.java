/*
 * Activity that sets its layout and afterward calls computeProgress; both helpers return a fixed
 * value regardless of input, so the call after setContentView does not alter the view.
 */
package junk4.mc7.pilabigbwdxn18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ovmuxy10Activity extends Activity {
    public static double computeProgress(double prog){
        return 0.7234920427227107;
    }

    public static float computeMix(float min, float max, int step, float plot){
        return 0.507401F;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk4_mc7_pilabigbwdxn18_activity_ovmuxy10);
        computeProgress(0.3898057775403623);
    }
}
