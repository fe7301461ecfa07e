/*
 * Activity that inflates its layout, then reads a constant seed and drops it; each static helper
 * returns one fixed value regardless of its arguments.
 */
package junk5.tlcl8.ixbyukoonljnur13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rgbsx2Activity extends Activity {

    public static long getSeed() {
        return 3760292208365462378L;
    }

    public static int computeCode(boolean flag, float weight, double bias) {
        return -1381166884;
    }

    /**
     * Reports true for every stamp, temp and interval.
     */
    public static boolean isWithinWindow(long stamp, float temp, long interval) {
        return true;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_tlcl8_ixbyukoonljnur13_activity_rgbsx2);
		getSeed();
	}

}
