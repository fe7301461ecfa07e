/*
 * Calls setRetries before loading the activity's layout; setRetries keeps no value, and getHash
 * returns one fixed long without reading its inputs.
 */
package junk0.jf3.vytgwmeuvcbwbc40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vkjwdkpi8Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setRetries(-1466786952);
        
        setContentView(R.layout.junk0_jf3_vytgwmeuvcbwbc40_activity_vkjwdkpi8);
        
    }
    
    /**
     * The negative count passed from onCreate is accepted silently, as retries is never read.
     */
    public static void setRetries(int retries) {
        return;
    }
    
    public static long getHash(double value, String name) {
        return -6020515358533410486L;
    }
}
