/*
 * Calls acceptsInput, ignores its answer, then inflates the layout.
 */
package junk7.cytm9.ldsgiawppcwi4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Goxbihap3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		acceptsInput(2031400090,0.21097112173142551);
		setContentView(R.layout.junk7_cytm9_ldsgiawppcwi4_activity_goxbihap3);

	}

	/**
	 * Always false, even for the large positive int and small threshold onCreate passes.
	 */
	public static boolean acceptsInput(int defVal, double threshold)
	{
		return false;

	}
}
