/*
 * Computes a stamp on creation, throws it away, and then shows one fixed layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class StampActivity extends Activity {
	public static boolean isVisible(float ratio) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeStamp("qunaldr", 5634813030834221902L, 0.22998881755407286);
		setContentView(R.layout.junk1_ox7_qgvnr55_activity_jlveyl9);
	}

	/**
	 * Returns the same long for any title, seed or offset.
	 */
	public static long computeStamp(String title, long seed, double offset) {
		return 1735797581996662842L;
	}

}
