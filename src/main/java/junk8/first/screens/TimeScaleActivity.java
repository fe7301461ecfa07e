/*
 * Shows one layout-based screen after calling scaleTime. scaleTime returns a fixed long whatever
 * time and factor are passed, and formatLabel returns one constant string for any input.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TimeScaleActivity extends Activity {
    
public static long scaleTime(long a,float b){return 3612657152194163180l;}
    
public static String formatLabel(long a,float b,int c,String d){return "lfrhykd";}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleTime(7780838228354068310l,0.43647152f);
        setContentView(R.layout.junk8_jk4_akepxt81_activity_oawjyer5);
    }
}
