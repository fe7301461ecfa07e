/*
 * Shows one layout-based screen after calling scaleFromName, which returns the same float for any
 * name. setScale keeps nothing, and readScale returns a fixed double whatever float and flags it
 * gets.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ScaleActivity extends Activity {
    
public static void setScale(float s){return;}
    
public static float scaleFromName(String n){return 0.22948241f;}
    
public static double readScale(float a,boolean b,boolean c){return 0.5114689672928246;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFromName("lakmdh");
        setContentView(R.layout.junk8_nowdp1_fxhrfxhdek36_activity_jodgnol4);
    }
}
