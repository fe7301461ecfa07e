/*
 * Shows one layout-based screen, and onCreate first calls currentElapsed. That method reads no
 * clock and returns a fixed long, and blendRatio returns one constant double for any two flags.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ElapsedActivity extends Activity {
    
public static long currentElapsed(){return -5080548470091273028l;}
    
public static double blendRatio(boolean a,boolean b){return 0.8876927825072383;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentElapsed();
        setContentView(R.layout.junk8_jk4_akepxt81_activity_jsrbmkbg7);
    }
}
