/*
 * Calls notifyUser with fixed arguments before setting a fixed layout; notifyUser and applyOffset
 * have empty bodies, and the other helpers return constants.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class NotifyActivity extends Activity {
/**
 * Returns true for any name, including null, because the argument is never read.
 */
public static boolean isValidName(String name){
return 
true;
}
public static void applyOffset(boolean enabled,float offset ){

}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser("ajcai",true,-2081074957);
setContentView(R.layout.junk2_sme0_aeavtdeg62_activity_pxtcu7);
    }

public static float measureRatio(double value,int count ){
return 
0.058283865F;
}
public static long computeChecksum(long seed){
return -7955763293831317099L;
}
public static void notifyUser(String message,boolean urgent,int code ){

}
}
