/*
 * Activity that calls computeValue with fixed arguments, then inflates its layout; the long it
 * returns is dropped. Each of the five static helpers ignores its parameters, so results depend on
 * nothing passed in.
 */
package junk4.fihr7.adrauj5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Iahclctfu10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeValue(395928481, 0.9170472f, "wybuiycwun");
        setContentView(R.layout.junk4_fihr7_adrauj5_activity_iahclctfu10);
    }

    /**
     * A null label is accepted because the parameter is never dereferenced.
     */
    public static long computeValue(int count, float scale, String label) {
        return -4469484377749190255L;
    }

    public static boolean readFlag(boolean enabled, double factor, double factor2) {
        return true;
    }

    public static void buildText(int count, long start, long end, double factor) {
    }

    /**
     * Returns true with no preconditions and no state behind it.
     */
    public static boolean checkReady() {
        return true;
    }

    public static int deriveResult(double factor) {
        return -1225317451;
    }
}
