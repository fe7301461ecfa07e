/*
 * onCreate only inflates the layout; none of the three static helpers is called from it.
 */
package junk7.cptyn4.eukhveoypjoj85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Thgmf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_cptyn4_eukhveoypjoj85_activity_thgmf3);

	}

	/**
	 * Empty body, so nothing is recorded anywhere.
	 */
	public static void recordAudit(long key, boolean src, String dst, String label)
	{



	}


	/**
	 * Returns a single literal whatever the four inputs.
	 */
	public static long computeExpiry(float src, boolean count, long spec, String label)
	{
		return 459414872233184908L;

	}


	public static double averageSpan(int label, float threshold, int spec, String label2)
	{
		return 0.8160942902263499;

	}
}
