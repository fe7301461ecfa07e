/*
 * Shows one screen from its layout and, after inflating it, calls scaleOf. Each of the four
 * helpers returns its own fixed constant regardless of its arguments. For example, offsetOf gives
 * the same negative long for any two longs and int.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class OffsetActivity extends Activity {
    
public static float scaleFactor(boolean a,boolean b){return 0.47278935f;}
    
public static long offsetOf(long a,long b,int c){return -422956822786570363l;}
    
public static double computeOffset(long a,String b,float c,int d){return 0.3360623254277343;}
    
public static float scaleOf(float a,String b,long c){return 0.47024173f;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nowdp1_fxhrfxhdek36_activity_ehmkofga3);
        scaleOf(0.781777f,"lasnhdpi",7988208231782737141l);
    }
}
