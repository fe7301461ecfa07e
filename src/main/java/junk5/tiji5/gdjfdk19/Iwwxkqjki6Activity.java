/*
 * Calls isInRange on two fixed doubles before setting its layout, and its helpers either return
 * constants or do nothing.
 */
package junk5.tiji5.gdjfdk19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Iwwxkqjki6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.08807290062713724, 0.2513516244759644);
        setContentView(R.layout.junk5_tiji5_gdjfdk19_activity_iwwxkqjki6);
    }

    public static int computeBucket(double value, boolean round, String label, float rate) {
        return -29679779;
    }

    /**
     * Returns the same key for any input, so distinct keys all map to one result.
     */
    public static String normalizeKey(String key) {
        return "orvhrsa";
    }

    /**
     * The body is empty, so none of the four arguments is stored.
     */
    public static void updateStats(float gain, long seed, double volume, int attempts) {

    }

    /**
     * low and high are never compared: the result is false whether low is below, equal to or above
     * high.
     */
    public static boolean isInRange(double low, double high) {
        return false;
    }
}
