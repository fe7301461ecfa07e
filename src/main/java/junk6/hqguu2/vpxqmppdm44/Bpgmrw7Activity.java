/*
 * Activity whose onCreate calls one static helper and then sets a fixed layout; every static
 * helper ignores its arguments and either returns a constant or does nothing.
 */
package junk6.hqguu2.vpxqmppdm44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bpgmrw7Activity extends Activity {

	public static long computeToken(boolean enabled) {
		// Returns the same value whether the flag is true or false.
		return 5259697456127264181L;
	}

	public static float scaleFactor(long factor) {
		return 0.23773915F;
	}

	public static int countItems(boolean flag, double value) {
		return 1985181169;
	}

	public static void reset(long id, double index, float delay, int count) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float scaleFactor_result_Bpgmrw7 = scaleFactor(8078595460895656409L);
		setContentView(R.layout.junk6_hqguu2_vpxqmppdm44_activity_bpgmrw7);
	}

}
