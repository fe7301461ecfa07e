/*
 * Inflates the layout first and then calls mergeSession, whose long result is not kept.
 */
package junk6.xhdtf2.nwlnviqo78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ynwrfnnsq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xhdtf2_nwlnviqo78_activity_ynwrfnnsq6);
		mergeSession(true,0.6359269193662515,"bgqt","qxdsrf");

	}

	/**
	 * The same negative literal comes back for any flag, number or strings, including null
	 * strings, since none of the parameters is read.
	 */
	public static long mergeSession(boolean minLen, double defaultVal, String prefix, String maxRows)
	{
		return -3144697535632320693L;

	}


	public static String tagRecord(long minLen, String limit)
	{
		return "dntfth";

	}


	public static double readOffset()
	{
		return 0.0021086654411145433;

	}


	public static int selectBucket(double spec, boolean versus, boolean count)
	{
		return 143632937;

	}
}
