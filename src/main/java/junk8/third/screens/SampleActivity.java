/*
 * Inflates one screen from its layout, and onCreate does nothing else. The five sample helpers
 * ignore their arguments and each return a fixed constant. For example, sampleIndex gives the same
 * negative int for any pair of doubles.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SampleActivity extends Activity {
    
public static float sampleFromName(String n){return 0.0576818f;}
    
public static long sampleStamp(String a,int b){return 7082513088182885090l;}
    
public static boolean isSampleValid(boolean a,float b,long c,String d){return true;}
    
public static int sampleCount(){return 58445814;}
    
public static int sampleIndex(double a,double b){return -2011416347;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nowdp1_fxhrfxhdek36_activity_olgcqmo5);
    }
}
