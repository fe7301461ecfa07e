/*
 * Shows one screen whose layout is inflated in onCreate; each static helper returns a fixed
 * literal or does nothing, whatever its arguments.
 */
package junk6.xhdtf2.nwlnviqo78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Abcjp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The returned long is discarded, and since computeToken reads no arguments, running it
		// before setContentView changes nothing on screen.
		computeToken(false,0.2054503F,-596487211,1383869669);
		setContentView(R.layout.junk6_xhdtf2_nwlnviqo78_activity_abcjp2);

	}

	public static long computeToken(boolean verbose, float scale, int maxRows, int offset)
	{
		return 4545945562810364254L;

	}


	public static void applyOffset(String prefix, double threshold)
	{



	}


	public static double measureRatio(String versus, long defVal, String dst)
	{
		return 0.08003085563728396;

	}


	public static String buildLabel(String dst, long pivot, float defVal, float src)
	{
		return "bynxil";

	}


	public static double readThreshold()
	{
		return 0.17293926405837712;

	}
}
