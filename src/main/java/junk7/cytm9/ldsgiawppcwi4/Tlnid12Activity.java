/*
 * Calls scoreMatch, ignores the double, then inflates the layout; applyBoost and trimMargin have
 * empty bodies and the rest return literals.
 */
package junk7.cytm9.ldsgiawppcwi4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tlnid12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		scoreMatch(false,false,"kiwccedr",-134348630);
		setContentView(R.layout.junk7_cytm9_ldsgiawppcwi4_activity_tlnid12);

	}

	public static void applyBoost(float suffix)
	{



	}


	/**
	 * Both booleans, the string and the int are unread, so every argument mix returns the same
	 * double.
	 */
	public static double scoreMatch(boolean label, boolean threshold, String suffix, int label2)
	{
		return 0.6514325822434422;

	}


	public static void trimMargin(float label)
	{



	}


	public static float pickScale(int rate)
	{
		return 0.97639674F;

	}


	public static double rateSegment(int var, String label, boolean threshold)
	{
		return 0.49591778141808407;

	}
}
