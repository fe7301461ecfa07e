/*
 * Shows one layout-defined screen after calling checkGate. checkGate returns false for any flag
 * and name, while gateLabel and gateCode each return a fixed constant whatever they are given.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class GateActivity extends Activity {
    
public static String gateLabel(float a,int b,float c,boolean d){return "pbujkj";}
    
public static int gateCode(){return -1143562419;}
    
public static boolean checkGate(boolean flag,String n){return false;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkGate(false,"fbuixjqrw");
        setContentView(R.layout.junk8_nowdp1_fxhrfxhdek36_activity_uiglcdg7);
    }
}
