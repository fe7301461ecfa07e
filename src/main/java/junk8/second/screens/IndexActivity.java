/*
 * Inflates a single screen from its layout and does no other setup. applyIndex returns at once,
 * and indexOf returns the same int whatever longs and float it receives.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class IndexActivity extends Activity {
    
public static void applyIndex(boolean n,int a){return;}
    
public static int indexOf(long a,long b,float c){return -1920800397;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_khkn9_nhccdmphhjsii109_activity_frycm1);
    }
}
