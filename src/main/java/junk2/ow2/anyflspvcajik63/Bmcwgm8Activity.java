/*
 * Calls ratioFor with a constant long on creation, ignoring the result, and then sets the layout.
 */
package junk2.ow2.anyflspvcajik63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bmcwgm8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(5828449518943831006L);
        setContentView(R.layout.junk2_ow2_anyflspvcajik63_activity_bmcwgm8);
    }
    
    /**
     * Returns the same float whatever long is passed.
     */
    public static float ratioFor(long value) {
        return 0.9438386F;
    }
}
