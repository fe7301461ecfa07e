/*
 * Shows a screen that sets its layout and afterwards calls showMessage. showMessage has an empty
 * body, so nothing appears beyond the layout. levelFor returns a fixed int regardless of its
 * arguments.
 */
package junk6.iwyk9.rxquqiddf12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ywtvyjvrj2Activity extends Activity {

	public static void showMessage(String label, String source) {
	}

	public static int levelFor(int weight, double score) {
		return -1815495970;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_iwyk9_rxquqiddf12_activity_ywtvyjvrj2);

		showMessage("rbpdu", "unynjqok");
	}
}
