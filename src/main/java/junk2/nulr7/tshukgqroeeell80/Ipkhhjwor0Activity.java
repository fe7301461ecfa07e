/*
 * Calls getLabel on creation, discarding its result, and then sets the activity's layout.
 */
package junk2.nulr7.tshukgqroeeell80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ipkhhjwor0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk2_nulr7_tshukgqroeeell80_activity_ipkhhjwor0);
    }
    
    /**
     * Takes no input and returns the same fixed string on every call.
     */
    public static String getLabel() {
        return "cfwxkdb";
    }
}
