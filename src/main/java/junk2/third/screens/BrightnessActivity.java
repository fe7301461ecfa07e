/*
 * Reads a last-change value, discards it, and sets a fixed layout; the brightness helpers return
 * literals or do nothing.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class BrightnessActivity extends Activity {
/**
 * The body is empty, so enabled has no effect.
 */
public static void applyBrightness(boolean enabled){

}
public static void resetBrightness(){

}
public static double readBrightness(){
return 
0.10118067991247515;
}
/**
 * Returns false for any mode string, including null.
 */
public static boolean isAutoMode(String mode){
return 
false;
}
public static long readLastChange(){
return-8195353327637068224L;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLastChange();
setContentView(R.layout.junk2_uctm9_inrwyhfbk75_activity_vswre4);
    }

}
