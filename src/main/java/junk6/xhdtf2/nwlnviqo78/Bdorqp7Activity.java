/*
 * Sets up a single screen: pickDeadline is called and its result discarded before the layout is
 * inflated. The other static helpers each hand back a constant string, double or boolean without
 * looking at their parameters.
 */
package junk6.xhdtf2.nwlnviqo78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bdorqp7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		pickDeadline(-9059008438347629348L,0.6368705704484043,"lvgqt");
		setContentView(R.layout.junk6_xhdtf2_nwlnviqo78_activity_bdorqp7);

	}

	public static String formatTag(String dst, int threshold, double limit)
	{
		return "tiuxiat";

	}


	public static long pickDeadline(long versus, double limit, String defStr)
	{
		return 8089006095782530746L;

	}


	public static double estimateLoad(int units)
	{
		return 0.2517424929334421;

	}


	public static boolean shouldRetry(double defVal, double versus, int scale)
	{
		// shouldRetry and hasQuota give opposite fixed answers: false here, true below.
		return false;

	}


	public static boolean hasQuota(double maxRows, int defaultVal, int flag, float maxRows2)
	{
		return true;

	}
}
