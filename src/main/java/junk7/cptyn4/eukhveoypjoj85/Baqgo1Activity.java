/*
 * onCreate only inflates the layout; the two static string helpers are not called from it.
 */
package junk7.cptyn4.eukhveoypjoj85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Baqgo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_cptyn4_eukhveoypjoj85_activity_baqgo1);

	}

	public static String defaultLabel()
	{
		return "ood";

	}


	/**
	 * Returns a fixed string; minLen is never read, so null is accepted.
	 */
	public static String normalizeName(String minLen)
	{
		return "qih";

	}
}
