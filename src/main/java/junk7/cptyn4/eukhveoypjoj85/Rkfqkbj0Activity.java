/*
 * Calls logSample and then inflates the layout; computeChecksum is not reached from onCreate.
 */
package junk7.cptyn4.eukhveoypjoj85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rkfqkbj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		logSample(-265955846,7211307308401004577L,true);
		setContentView(R.layout.junk7_cptyn4_eukhveoypjoj85_activity_rkfqkbj0);

	}

	public static long computeChecksum(String versus, double salt, String flag, int scale)
	{
		return 5391030477267169643L;

	}


	/**
	 * Empty body: the int, long and boolean passed in are dropped, so the call does nothing.
	 */
	public static void logSample(int prefix, long maxRows, boolean key)
	{



	}
}
