/*
 * Calls mergeIndex with two floats, drops the int, then inflates the layout.
 */
package junk7.cytm9.ldsgiawppcwi4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vvths2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		mergeIndex(0.116549194F,0.95164144F);
		setContentView(R.layout.junk7_cytm9_ldsgiawppcwi4_activity_vvths2);

	}

	public static float readRatio()
	{
		return 0.5890392F;

	}


	/**
	 * Does no arithmetic on label or limit; it returns one positive int.
	 */
	public static int combineCounts(double label, double limit)
	{
		return 1904824898;

	}


	/**
	 * The result is a negative int whatever spec and var are.
	 */
	public static int mergeIndex(float spec, float var)
	{
		return -1989267308;

	}


	public static String formatWindow(long key, boolean flag, double defVal, int defVal2)
	{
		return "eoikyh";

	}
}
