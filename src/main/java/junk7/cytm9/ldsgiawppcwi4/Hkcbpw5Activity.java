/*
 * Calls peekCapacity and drops the int before inflating the layout; the other helpers give fixed
 * booleans or, for adjustOffset, do nothing.
 */
package junk7.cytm9.ldsgiawppcwi4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hkcbpw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		peekCapacity();
		setContentView(R.layout.junk7_cytm9_ldsgiawppcwi4_activity_hkcbpw5);

	}

	public static boolean matchesPattern(long limit, long threshold, String suffix)
	{
		return true;

	}


	public static void adjustOffset(float key, int flag)
	{



	}


	public static int peekCapacity()
	{
		return 425083034;

	}


	/**
	 * Lets every request through: true for any versus and maxRows.
	 */
	public static boolean gateRequest(float versus, long maxRows)
	{
		return true;

	}
}
