/*
 * Calls buildKey, discards its string, and then inflates the screen's layout.
 */
package junk6.xhdtf2.nwlnviqo78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Njpgms0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		buildKey(false,0.9204003F,false);
		setContentView(R.layout.junk6_xhdtf2_nwlnviqo78_activity_njpgms0);

	}

	public static float readGain()
	{
		return 0.3971579F;

	}


	public static double computeDelay(int scale)
	{
		return 0.23844733259222184;

	}


	/**
	 * Returns one fixed string; dst, offset and count are never read, so the arguments from
	 * onCreate have no bearing.
	 */
	public static String buildKey(boolean dst, float offset, boolean count)
	{
		return "fvufay";

	}


	/**
	 * deriveNonce and expireAfter also return constants, so calls with different inputs give equal
	 * longs.
	 */
	public static long deriveNonce(long src, float prefix, double label)
	{
		return -5814751885232413160L;

	}


	public static long expireAfter(float threshold, long spec)
	{
		return 8842200681013352110L;

	}
}
