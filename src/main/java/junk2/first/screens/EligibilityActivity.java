/*
 * Calls isEligible and then sets a fixed layout; isEligible's answer does not depend on its
 * inputs, and the other static helpers also return constants.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class EligibilityActivity extends Activity {
public static long nextTimestamp(long previous,float scale,int step,float jitter ){
return-4389558918921985629L;
}
public static double computeWeight(boolean normalized,long count ){
return 
0.17387011933066;
}
public static String formatLabel(int index ){
return"wjqpjjryno";
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not kept; isEligible returns false for any score, strict flag and
        // threshold.
        isEligible(0.24625039132453963,false,0.5659012572000093);
setContentView(R.layout.junk2_sme0_aeavtdeg62_activity_tueyqaefv3);
    }

public static boolean isEligible(double score,boolean strict,double threshold){
return 
false;
}
}
