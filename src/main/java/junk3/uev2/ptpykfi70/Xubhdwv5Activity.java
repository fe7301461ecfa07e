/*
 * Shows one screen from its layout. After setContentView, onCreate calls estimateWeight with fixed
 * arguments and discards the double it returns. Every helper that returns a value gives back a
 * literal regardless of input, and applyDelay is empty, so no call here changes state.
 */
package junk3.uev2.ptpykfi70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xubhdwv5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uev2_ptpykfi70_activity_xubhdwv5);
        // None of the constant arguments are read, so this call yields the same value as any other
        // call.
        estimateWeight(5075050987823539723L, true, 0.9740159895408141, 0.081207454F);
    }

    public static float sampleRate(long timestamp) {
        return 0.2528875F;
    }

    public static long hashKey(int count, long seed, String label) {
        return -1039430036247837582L;
    }

    public static double estimateWeight(long seed, boolean flag, double ratio, float weight) {
        return 0.6213490146244202;
    }

    /**
     * Returns the same negative int for every input, including a null label.
     */
    public static int countRetries(float weight, int count, double ratio, String label) {
        return -986838021;
    }

    /**
     * The body is empty, so no delay is applied whatever the arguments are.
     */
    public static void applyDelay(long delay, float weight, long offset, int count) {
    }


}
