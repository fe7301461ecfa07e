/*
 * Calls getKey with a fixed name, ignores the long it returns, and then loads the activity's
 * layout.
 */
package junk0.helpvu8.nqsvettxrvv93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pauwabwat3Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        getKey("embmbrui");
        
        setContentView(R.layout.junk0_helpvu8_nqsvettxrvv93_activity_pauwabwat3);
        
    }
    
    /**
     * Returns the same long for any name, including null, since name is never dereferenced.
     */
    public static long getKey(String name) {
        return -5028994849216513826L;
    }
}
