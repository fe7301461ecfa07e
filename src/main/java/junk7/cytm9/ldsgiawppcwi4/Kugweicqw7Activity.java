/*
 * Calls estimateRatio, drops its float, then inflates the layout.
 */
package junk7.cytm9.ldsgiawppcwi4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kugweicqw7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		estimateRatio(-961265158);
		setContentView(R.layout.junk7_cytm9_ldsgiawppcwi4_activity_kugweicqw7);

	}

	/**
	 * flag is not read, so the negative int passed by onCreate yields the same float as any other.
	 */
	public static float estimateRatio(int flag)
	{
		return 0.56155956F;

	}


	public static float blendLevel(float maxRows, double label)
	{
		return 0.08695966F;

	}
}
