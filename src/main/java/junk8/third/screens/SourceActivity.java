/*
 * Shows a single screen from its layout, and onCreate does no other setup. All five source helpers
 * return fixed values: two constant strings, one constant int and two constant longs. None of them
 * depends on any float, flag or string passed in.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SourceActivity extends Activity {
    
public static String sourceTag(){return "cbhjd";}
    
public static String sourceName(float f){return "eqrdkjs";}
    
public static long sourceStamp(boolean b,String c,boolean d){return 3488548672948143317l;}
    
public static int sourceCode(){return 1051573494;}
    
public static long sourceWeight(float a,long b,boolean c,long d){return 1412716586901088431l;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nowdp1_fxhrfxhdek36_activity_iivdw6);
    }
}
