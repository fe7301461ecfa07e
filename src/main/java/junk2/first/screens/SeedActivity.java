/*
 * Calls computeSeed and then sets a fixed layout; each helper ignores its inputs and either
 * returns a literal or, for logEvent, does nothing.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SeedActivity extends Activity {
public static String formatTag(String prefix,String suffix,boolean upperCase,float weight){
return"kdl";
}
public static float scaleFactor(float value ){
return 
0.45356083F;
}
public static void logEvent(int level,String message ){

}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(1341922532);
setContentView(R.layout.junk2_sme0_aeavtdeg62_activity_egcueog2);
    }

/**
 * Returns the same int for any base; no arithmetic is applied, so the input cannot overflow.
 */
public static int computeSeed(int base){
return 1267341695;
}
}
