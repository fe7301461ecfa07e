/*
 * On creation, calls clampRatio and discards its output before setting the layout; onCreate does
 * not call getCode.
 */
package junk2.ow2.anyflspvcajik63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cvadwxfst1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampRatio(0.99489564F);
        setContentView(R.layout.junk2_ow2_anyflspvcajik63_activity_cvadwxfst1);
    }
    
    public static int getCode() {
        return -1760248693;
    }
    
    /**
     * No clamping happens: the input 0.99 is ignored and 0.79 is returned, as it would be for any
     * other input.
     */
    public static float clampRatio(float ratio) {
        return 0.7882864F;
    }
}
