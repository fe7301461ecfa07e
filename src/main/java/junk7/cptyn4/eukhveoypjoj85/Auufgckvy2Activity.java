/*
 * Calls weighFlag, drops its double, then inflates the layout.
 */
package junk7.cptyn4.eukhveoypjoj85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Auufgckvy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		weighFlag(true,1736183020);
		setContentView(R.layout.junk7_cptyn4_eukhveoypjoj85_activity_auufgckvy2);

	}

	/**
	 * Gives one constant whatever flag and threshold hold, so the call in onCreate has no visible
	 * effect.
	 */
	public static double weighFlag(boolean flag, int threshold)
	{
		return 0.2941814017308144;

	}
}
