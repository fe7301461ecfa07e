/*
 * Calls scaleValue before setting the layout on creation, and the returned value is discarded.
 */
package junk2.nulr7.tshukgqroeeell80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hsmhc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.6033846067505774);
        setContentView(R.layout.junk2_nulr7_tshukgqroeeell80_activity_hsmhc3);
    }
    
    /**
     * Ignores its argument and always returns the same constant, so 0.60 in gives 0.28 out, as any
     * other input would.
     */
    public static double scaleValue(double value) {
        return 0.2827553496796211;
    }
}
