/*
 * Shows a screen that calls nextStep before inflating its layout. nextStep returns the same long
 * for any limit, and scaleBy returns a fixed double. pushSample has an empty body, so no samples
 * accumulate across calls.
 */
package junk6.jitgck0.qdnkomay103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wvsrbwf2Activity extends Activity {

	public static double scaleBy(double source, boolean start) {
		return 0.020389970404720348d;
	}

	public static long nextStep(long limit) {
		return 1799049512899305068l;
	}

	public static void pushSample(int x, float score) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		nextStep(-152842119657862517l);

		setContentView(R.layout.junk6_jitgck0_qdnkomay103_activity_wvsrbwf2);
	}
}
