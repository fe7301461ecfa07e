/*
 * Runs warmUp, whose body is empty, then inflates the layout; the describe and lookup helpers
 * return literals unrelated to their arguments.
 */
package junk7.cytm9.ldsgiawppcwi4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bpevyl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		warmUp();
		setContentView(R.layout.junk7_cytm9_ldsgiawppcwi4_activity_bpevyl6);

	}

	public static void warmUp()
	{



	}


	public static String describeState(boolean spec, int offset, int threshold)
	{
		return "jopddf";

	}


	public static String describeMode(boolean spec, long flag)
	{
		return "mobqbbiluq";

	}


	/**
	 * maxLen is not read, so a null string gets the same negative int back.
	 */
	public static int lookupIndex(String maxLen, int spec)
	{
		return -1600547478;

	}
}
