/*
 * Calls clearBias, which does nothing, then inflates the layout.
 */
package junk7.cptyn4.eukhveoypjoj85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vhiyevl4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		clearBias(0.5359632F);
		setContentView(R.layout.junk7_cptyn4_eukhveoypjoj85_activity_vhiyevl4);

	}

	public static void clearBias(float label)
	{



	}


	/**
	 * Constant false for all four combinations of scale and label.
	 */
	public static boolean isCompatible(boolean scale, boolean label)
	{
		return false;

	}


	public static double mapRatio(long limit)
	{
		return 0.764657930848046;

	}


	/**
	 * Takes no input and returns the same negative literal on each call.
	 */
	public static long lastStamp()
	{
		return -2687153904230479965L;

	}
}
