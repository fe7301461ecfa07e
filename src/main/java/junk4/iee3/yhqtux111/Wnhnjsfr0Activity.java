/*
 * On creation, calls storeValue and then inflates the layout; storeValue and applySettings have
 * empty bodies, and computeIndex returns one fixed int.
 */
package junk4.iee3.yhqtux111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wnhnjsfr0Activity extends Activity {
    public static int computeIndex(String input, float factor, long bias) {
        return -606302358;
    }

    public static void applySettings(double calibrate, int flash, double gain, boolean filter) {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        storeValue("khoukme", "edprgw", 0.08962911F);
        setContentView(R.layout.junk4_iee3_yhqtux111_activity_wnhnjsfr0);
    }

    /**
     * Declared after onCreate but static, so its position in the class does not affect the earlier
     * call.
     */
    public static void storeValue(String s, String s1, float f) {
    }
}
