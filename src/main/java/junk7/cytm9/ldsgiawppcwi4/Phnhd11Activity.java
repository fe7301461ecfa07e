/*
 * Inflates the layout, then calls isExpired and discards the answer.
 */
package junk7.cytm9.ldsgiawppcwi4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Phnhd11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_cytm9_ldsgiawppcwi4_activity_phnhd11);
		isExpired(5332519897213964259L);

	}

	public static long mixDigest(double threshold, long spec, double var)
	{
		return 3278890599292209104L;

	}


	public static int fetchLimit()
	{
		return -1243957030;

	}


	/**
	 * The long parameter named defStr is not read; the result is false for any value.
	 */
	public static boolean isExpired(long defStr)
	{
		return false;

	}


	/**
	 * Empty body, so no notice is emitted.
	 */
	public static void emitNotice(float prefix, String label)
	{



	}
}
