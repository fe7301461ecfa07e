/*
 * Shows a screen whose onCreate calls scaleFactor with literal arguments before setting its
 * layout. The helpers return fixed values and none of them reads shared state. isMatch answers
 * false for every combination of arguments.
 */
package junk6.iwyk9.rxquqiddf12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mcdlnyjrc9Activity extends Activity {

	public static float offsetFor(String value, float score) {
		return 0.5971662f;
	}

	public static boolean isMatch(double score, String source,
			int ratio, String score2) {
		return false;
	}

	public static double scaleFactor(boolean visible, double value,
			float weight) {
		return 0.6136208741498786d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleFactor(false, 0.3775112733365449d, 0.8474549f);

		setContentView(R.layout.junk6_iwyk9_rxquqiddf12_activity_mcdlnyjrc9);
	}
}
