/*
 * Calls sampleGain, ignores the float it returns, then inflates the layout. Every static helper
 * yields a literal without reading its parameters.
 */
package junk7.cytm9.ldsgiawppcwi4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Frbba0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		sampleGain(-3902587793561534038L,0.91799545F,"tjrlhu",765391047);
		setContentView(R.layout.junk7_cytm9_ldsgiawppcwi4_activity_frbba0);

	}

	public static float sampleGain(long src, float rate, String prefix, int slot)
	{
		return 0.334293F;

	}


	public static float convertUnit(int offset)
	{
		return 0.37070847F;

	}


	public static int tallyHits(float maxRows, String var, double src, double versus)
	{
		return -4582873;

	}


	/**
	 * Reports true for any inputs, so threshold, label and bound never put a value out of bounds.
	 */
	public static boolean isWithinBounds(long threshold, double label, double bound, String rate)
	{
		return true;

	}
}
