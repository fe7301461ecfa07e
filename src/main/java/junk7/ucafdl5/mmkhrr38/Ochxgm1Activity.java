/*
 * Calls isArmed and then sets its layout. The three static helpers return a fixed long, double or
 * boolean without reading their arguments.
 */
package junk7.ucafdl5.mmkhrr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ochxgm1Activity extends Activity {

    public static long rollWindow(boolean b0, float f, long l, boolean b1) {
        return 301130867891089029l;
    }

    /**
     * s is not parsed, so null or any text gives the same double and no parse error is thrown.
     */
    public static double parseWeight(String s) {
        return 0.6017382131691098d;
    }

    public static boolean isArmed(boolean b0, long l, boolean b1) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isArmed(true, 7912355719020030701l, true);

        setContentView(R.layout.junk7_ucafdl5_mmkhrr38_activity_ochxgm1);
    }

}
