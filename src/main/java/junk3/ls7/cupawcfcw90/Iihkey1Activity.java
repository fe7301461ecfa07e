/*
 * Sets the layout first, then calls computeIndex. That helper returns 500893062 for any long and
 * the value is dropped, so the order of these two steps has no visible effect.
 */
package junk3.ls7.cupawcfcw90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Iihkey1Activity extends Activity {
    public static int computeIndex(long value) {
        int result = 500893062;
        return result;
    }

    public static boolean isValid(long value, int count, double lower, double upper) {
        boolean result = true;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ls7_cupawcfcw90_activity_iihkey1);
        computeIndex(6463176026207642528L);
    }

}
