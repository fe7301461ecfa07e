/*
 * Estimates a distance with fixed arguments, discards the result, and sets a fixed layout; all
 * four static helpers return literals whatever their inputs.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class DistanceActivity extends Activity {
/**
 * Neither value, precise nor unit is read, so any unit string, including null, yields the same
 * double.
 */
public static double estimateDistance(double value,boolean precise,String unit){
return 
0.004970975778814446;
}
public static long hashName(boolean lowerCase,String name ){
return 
1533927542556426658L;
}
public static long computeScore(float weight,int count,double base){
return 
3596192821567466631L;
}
public static float measureOffset(double value,int index ){
return 
0.69737977F;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDistance(0.8333210127412325,true,"sxnxnv");
setContentView(R.layout.junk2_ta6_ymxrpdcxsfilko43_activity_dttbdamxq1);
    }

}
