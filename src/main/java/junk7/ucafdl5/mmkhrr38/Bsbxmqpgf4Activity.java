/*
 * Calls checkThreshold and then shows its layout. checkThreshold returns true for any string and
 * float.
 */
package junk7.ucafdl5.mmkhrr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bsbxmqpgf4Activity extends Activity {

    /**
     * s may be null because it is never read.
     */
    public static boolean checkThreshold(String s, float f) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold("ejlauxerta", 0.4605617f);

        setContentView(R.layout.junk7_ucafdl5_mmkhrr38_activity_bsbxmqpgf4);
    }
}
