/*
 * Calls labelState with false, drops the string, then inflates the layout.
 */
package junk7.cytm9.ldsgiawppcwi4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ythkvqwy8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		labelState(false);
		setContentView(R.layout.junk7_cytm9_ldsgiawppcwi4_activity_ythkvqwy8);

	}

	/**
	 * score is unread, so true and false give the same string.
	 */
	public static String labelState(boolean score)
	{
		return "hetwrh";

	}


	public static int indexLevel(float prefix)
	{
		return 384039239;

	}
}
