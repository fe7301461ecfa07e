/*
 * Calls getMaxCount and then shows its layout. adjustLevel has an empty body, and the other four
 * static helpers return fixed values and keep no state.
 */
package junk7.ucafdl5.mmkhrr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sdubtmf5Activity extends Activity {

    public static void adjustLevel(double d0, double d1) {
        // Really empty method
    }

    public static double sampleRate(int i, long l, double d) {
        return 0.20323960561810783d;
    }

    /**
     * Returns the same double for any l, whatever its sign.
     */
    public static double normalizeValue(long l) {
        return 0.1672718501455347d;
    }

    public static long calcOffset(float f, double d) {
        return -7104799021432973854l;
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int getMaxCount() {
        return -1854068669;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxCount();

        setContentView(R.layout.junk7_ucafdl5_mmkhrr38_activity_sdubtmf5);
    }
}
