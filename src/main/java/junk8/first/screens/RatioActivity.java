/*
 * Shows one layout-defined screen after calling computeRatio, which returns a fixed float
 * regardless of its arguments. logMessage, recordDuration and reset return at once, and isInRange
 * always returns false for any value and bounds.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RatioActivity extends Activity {
    
public static void logMessage(String m){return;}
    
public static void recordDuration(long d){return;}
    
public static boolean isInRange(double v,double l,int i){return false;}
    
public static float computeRatio(int i,String n,String s){return 0.4615044f;}
    
public static void reset(){return;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(1390273464,"cutcdr","kyugxrl");
        setContentView(R.layout.junk8_jk4_akepxt81_activity_gxxtfpvt3);
    }
}
