/*
 * Shows a screen whose onCreate only sets its layout. updateTiming has an empty body. deriveId
 * returns the same long for any start, weight, score or label, and never reads the string.
 */
package junk6.jitgck0.qdnkomay103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ccmfwdeyy1Activity extends Activity {

	public static void updateTiming(float name, int value, float limit,
			float limit2) {
	}

	public static long deriveId(long start, int weight, String score,
			double label) {
		return -6923080880317039611l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_jitgck0_qdnkomay103_activity_ccmfwdeyy1);
	}
}
