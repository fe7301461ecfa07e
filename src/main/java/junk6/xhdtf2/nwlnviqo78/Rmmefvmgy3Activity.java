/*
 * Calls quantizeTime with a float, ignores the returned long, then inflates the layout; the
 * remaining helpers return literals or, for resetCounters, do nothing.
 */
package junk6.xhdtf2.nwlnviqo78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rmmefvmgy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		quantizeTime(0.36541295F);
		setContentView(R.layout.junk6_xhdtf2_nwlnviqo78_activity_rmmefvmgy3);

	}

	public static boolean isStale(double label, boolean threshold)
	{
		return true;

	}


	public static long quantizeTime(float spec)
	{
		return -3590088251775300800L;

	}


	/**
	 * Has an empty body, so a call has no effect.
	 */
	public static void resetCounters(int scale, int key)
	{



	}


	public static long sumBatch(int maxLen, double threshold, boolean defStr)
	{
		return 4422790025237296312L;

	}
}
