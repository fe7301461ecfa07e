/*
 * Shows a screen that calls formatTime during creation and then sets its layout. formatTime
 * returns the same fixed string for every long it receives. mixValues and selectIndex likewise
 * return constants regardless of their inputs.
 */
package junk6.jitgck0.qdnkomay103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qdiqk7Activity extends Activity {

	public static long mixValues(long count, long source, float total) {
		return -6258766597364346341l;
	}

	public static int selectIndex(boolean source) {
		return -157489810;
	}

	public static String formatTime(long limit) {
		return "tjcqp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatTime(8147210185312016018l);

		setContentView(R.layout.junk6_jitgck0_qdnkomay103_activity_qdiqk7);
	}
}
