/*
 * Calls renderTitle with four arguments, ignores the string, then inflates the layout.
 */
package junk7.cytm9.ldsgiawppcwi4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Myihm9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		renderTitle("kpv",false,0.2614272961368901,0.09261325838856937);
		setContentView(R.layout.junk7_cytm9_ldsgiawppcwi4_activity_myihm9);

	}

	public static float scoreTerm(String defStr, long defVal)
	{
		return 0.47050655F;

	}


	/**
	 * threshold is a String here, but like the others it is never read; the result is a fixed
	 * string.
	 */
	public static String renderTitle(String threshold, boolean maxRows, double offset, double scale)
	{
		return "bcwouyd";

	}


	public static int readRevision()
	{
		return 1013080004;

	}
}
