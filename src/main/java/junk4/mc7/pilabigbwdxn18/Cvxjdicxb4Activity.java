/*
 * Sets up an activity that calls computeAverage and then inflates its layout. All four static
 * helpers return fixed numbers whatever their parameters, so repeated or reordered calls give the
 * same values.
 */
package junk4.mc7.pilabigbwdxn18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cvxjdicxb4Activity extends Activity {
    public static int computeTotal(double base,long step,long first,int grade){
        return -1112250160;
    }

    public static double computeAverage(boolean coordinate){
        return 0.1890316851421201;
    }

    public static double computeLevel(float sq, String key, float factor){
            return 0.7843393862221774;
    }

    /**
     * Does not parse the string; any input, including null, yields the same float.
     */
    public static float parseScore(String value){
        return 0.38797688F;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        computeAverage(true);
        setContentView(R.layout.junk4_mc7_pilabigbwdxn18_activity_cvxjdicxb4);
    }
}
