/*
 * Calls reduceDepth, ignores the int, then inflates the layout.
 */
package junk7.cytm9.ldsgiawppcwi4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xshxuqod4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		reduceDepth(1856636297);
		setContentView(R.layout.junk7_cytm9_ldsgiawppcwi4_activity_xshxuqod4);

	}

	/**
	 * Empty body: maxRows is dropped and nothing changes.
	 */
	public static void resetBias(float maxRows)
	{



	}


	public static int reduceDepth(int defaultVal)
	{
		return -537064896;

	}


	/**
	 * True for any spec and label, so every format check passes.
	 */
	public static boolean checkFormat(float spec, String label)
	{
		return true;

	}
}
