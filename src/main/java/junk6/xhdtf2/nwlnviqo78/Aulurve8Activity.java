/*
 * Inflates one layout in onCreate, then calls isEnabled and drops its result; the other helpers
 * return fixed literals or do nothing.
 */
package junk6.xhdtf2.nwlnviqo78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aulurve8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Must come first in onCreate; the platform throws if an Activity's onCreate skips the
		// super call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xhdtf2_nwlnviqo78_activity_aulurve8);
		isEnabled();

	}

	public static double scoreValue(String label, boolean minRows, String maxLen, String label2)
	{
		return 0.4165557523955683;

	}


	public static void dispatchEvent(long defVal, boolean label, String defStr, String flag)
	{



	}


	public static float scaleRate(double label)
	{
		return 0.20285249F;

	}


	/**
	 * Always true, so any caller branching on it takes the enabled path.
	 */
	public static boolean isEnabled()
	{
		return true;

	}


	public static float sampleWeight(int prefix, boolean strict, long key)
	{
		return 0.13793057F;

	}
}
