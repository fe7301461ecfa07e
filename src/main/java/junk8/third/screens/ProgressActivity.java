/*
 * Shows a single layout-driven screen after calling progressScale, which returns one fixed float
 * whatever scale is passed. setStage and setProgress return at once without storing anything, and
 * progressId returns a constant long.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ProgressActivity extends Activity {
    
public static float progressScale(float s){return 0.1576119f;}
    
public static void setStage(int p,boolean n){return;}
    
public static long progressId(boolean n,long a){return 6387198449180957064l;}
    
public static void setProgress(double a,float b,boolean n){return;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressScale(0.7300022f);
        setContentView(R.layout.junk8_nowdp1_fxhrfxhdek36_activity_iewhykf2);
    }
}
