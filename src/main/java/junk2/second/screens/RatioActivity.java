/*
 * Reads a ratio, discards it, and sets a fixed layout; the scale, cost and ratio readers return
 * literals, and applyDelay does nothing.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RatioActivity extends Activity {
public static float readScale(){
return 
0.97516316F;
}
/**
 * The body is empty, so no delay is applied whatever the values of enabled, delay and factor.
 */
public static void applyDelay(boolean enabled,long delay,float factor ){

}
public static double estimateCost(boolean cached,String name,int count,double rate ){
return 
0.7039309305431589;
}
public static double readRatio(){
return 
0.6638253255436665;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
setContentView(R.layout.junk2_ta6_ymxrpdcxsfilko43_activity_mswnfxlc3);
    }

}
