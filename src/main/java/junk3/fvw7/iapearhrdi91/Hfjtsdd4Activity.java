/*
 * Inflates its layout and then calls isReady, which returns false for every count and ratio; the
 * result is not stored.
 */
package junk3.fvw7.iapearhrdi91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hfjtsdd4Activity extends Activity {
    /**
     * Ignores all four arguments and returns the same long constant on each call.
     */
    public static long computeDelay(boolean first, String label, boolean second, double factor) {
        long result = 2632881079189015296L;
        return result;
    }

    public static boolean isReady(int count, float ratio) {
        boolean result = false;
        return result;
    }

    /**
     * Returns true for any bounds, value and factor, even an upper bound below the lower.
     */
    public static boolean isWithinRange(float lower, long value, float upper, double factor) {
        boolean result = true;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fvw7_iapearhrdi91_activity_hfjtsdd4);
        isReady(-671186634,0.92330724F);
    }

}
