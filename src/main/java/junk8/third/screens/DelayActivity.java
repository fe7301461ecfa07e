/*
 * Shows one layout-based screen after onCreate calls delayCode. None of the helpers schedules or
 * waits: runDelayed and waitFor return immediately, and delayCode returns one constant int for any
 * long.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class DelayActivity extends Activity {
    
public static void runDelayed(boolean n,float a,float b,boolean c){return;}
    
public static int delayCode(long a){return -1506108035;}
    
public static void waitFor(float d){return;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delayCode(4853575079038201935l);
        setContentView(R.layout.junk8_nowdp1_fxhrfxhdek36_activity_jyfdd0);
    }
}
