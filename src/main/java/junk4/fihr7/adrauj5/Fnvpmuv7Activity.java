/*
 * Activity that inflates its layout and then calls computeValue, which has an empty body; the
 * other static helpers return constants, and no field or state links any of them.
 */
package junk4.fihr7.adrauj5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fnvpmuv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fihr7_adrauj5_activity_fnvpmuv7);

        computeValue(true, -6929992619951990980L);
    }

    /**
     * Both arguments are ignored and nothing is returned, so the call in onCreate has no effect
     * beyond being made.
     */
    public static void computeValue(boolean enabled, long start) {
    }

    /**
     * Returns false for any token, including null, since the parameter is never read.
     */
    public static boolean readFlag(String token) {
        return false;
    }

    public static int buildText(int count) {
        return -2024835321;
    }

    public static int deriveResult(boolean enabled, int count, long start) {
        return -515101557;
    }
}
