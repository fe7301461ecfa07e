/*
 * Shows one fixed layout. Three static helpers return constants and ignore their arguments, and
 * pauseFor has an empty body, so it never waits.
 */
package junk8.dl3.vedercpfwedep15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ctubxvmck1Activity extends Activity {
	public static float scaleFactor(long base, int count, String label) {
		return 0.2942961F;
	}

	public static void pauseFor(double seconds) {
	}

	public static float computeRatio(long total, boolean exact, double weight) {
		return 0.26359814F;
	}

	public static int countRetries(long delay) {
		return 1653691749;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Returns the same ratio for any total, exact flag or weight, and the result is thrown
		// away.
		computeRatio(-1668909812567673055L, false, 0.08801483763746909);
		setContentView(R.layout.junk8_dl3_vedercpfwedep15_activity_ctubxvmck1);
	}
}
