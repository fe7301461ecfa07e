/*
 * Inflates one layout after calling checkPermit, whose answer is ignored; every helper returns a
 * literal independent of its inputs.
 */
package junk6.xhdtf2.nwlnviqo78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kgktbjmjo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		checkPermit(true,-1649340246);
		setContentView(R.layout.junk6_xhdtf2_nwlnviqo78_activity_kgktbjmjo1);

	}

	/**
	 * Returns true for any count and defaultVal, including the negative value onCreate passes.
	 */
	public static boolean checkPermit(boolean count, int defaultVal)
	{
		return true;

	}


	public static int countRetries(double limit, boolean spec, boolean maxLen)
	{
		return -447132655;

	}


	public static double readWeight()
	{
		return 0.5159051612701265;

	}
}
