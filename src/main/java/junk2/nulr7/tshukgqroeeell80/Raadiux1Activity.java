/*
 * Passes a fixed long to recordStamp during onCreate, then sets the layout.
 */
package junk2.nulr7.tshukgqroeeell80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Raadiux1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordStamp(-9109806656175212242L);
        setContentView(R.layout.junk2_nulr7_tshukgqroeeell80_activity_raadiux1);
    }
    
    /**
     * The body is empty, so the stamp is neither stored nor used, and the call changes no state.
     */
    public static void recordStamp(long stamp) {
    }
}
