/*
 * Calls buildToken and discards its string before the layout is inflated; each helper returns a
 * literal that does not depend on its parameters.
 */
package junk7.cytm9.ldsgiawppcwi4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nyflna1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		buildToken(0.6718549F,-1188812520,-8753347118699653344L,-671453728556919657L);
		setContentView(R.layout.junk7_cytm9_ldsgiawppcwi4_activity_nyflna1);

	}

	public static String labelFor(double label)
	{
		return "asbhna";

	}


	/**
	 * Two calls with different floats, ints or longs give identical strings, since none of them
	 * enters the result.
	 */
	public static String buildToken(float maxLen, int threshold, long defVal, long suffix)
	{
		return "jjffkbjw";

	}


	public static String describeKind(double maxLen, boolean versus)
	{
		return "efhhlqd";

	}


	public static boolean isActive(boolean versus, long threshold)
	{
		return true;

	}


	public static double measureSpan(float flag, int prefix)
	{
		return 0.5393590333117374;

	}
}
