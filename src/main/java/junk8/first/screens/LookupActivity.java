/*
 * Shows one screen from its layout after calling lookupCode, which returns the same int whichever
 * flag is passed. refresh returns at once, and mixValue returns one constant long for any inputs.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class LookupActivity extends Activity {
    
public static void refresh(){return;}
    
public static int lookupCode(boolean flag){return 123298826;}
    
public static long mixValue(int a,double b,long c){return 5149252986914256597l;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(false);
        setContentView(R.layout.junk8_jk4_akepxt81_activity_hnonjfwa6);
    }
}
