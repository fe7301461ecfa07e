/*
 * Inflates the layout first and then calls computeBlend, whose result is not used. The other
 * helpers return constants or, for recordEntry, do nothing, so no state links them.
 */
package junk4.mc7.pilabigbwdxn18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lqhuw7Activity extends Activity {
    public static double computeFactor(){
        return 0.6552604114980272;
    }

    public static float computeBlend(float sq, float min, float roc){
        return 0.8478037F;
    }

    /**
     * Accepts a string and a float but has an empty body.
     */
    public static void recordEntry(String value, float min){
    }

    public static boolean isVisible(int level){
        return true;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk4_mc7_pilabigbwdxn18_activity_lqhuw7);
        computeBlend(0.7604121F, 0.5306694F, 0.9982616F);
    }
}
