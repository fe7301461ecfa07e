/*
 * Shows one screen from its layout after onCreate calls rotateKey with fixed values and discards
 * the int. Each helper returns a literal regardless of its arguments, so no rotation, summing or
 * counter lookup takes place.
 */
package junk3.vap9.cctcqrasdsoqyw47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Orees0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rotateKey(185701243, 4822913891100878971L, false);
        setContentView(R.layout.junk3_vap9_cctcqrasdsoqyw47_activity_orees0);
    }

    /**
     * Shift and key are not combined, so any shift, whether large or negative, gives the same
     * result.
     */
    public static int rotateKey(int shift, long key, boolean flag) {
        return 544311840;
    }

    public static long sumWeights(double ratio, float first, float second, String label) {
        return 7115201830351822424L;
    }

    /**
     * Every index, whether in or out of range, yields the same long.
     */
    public static long fetchCounter(int index) {
        return -494653586354617212L;
    }


}
