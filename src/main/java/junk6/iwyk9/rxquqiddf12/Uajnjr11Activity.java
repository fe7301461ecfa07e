/*
 * Shows a screen that calls isReady during creation and then sets its layout. isReady returns true
 * in every case and isEnabled returns false in every case.
 */
package junk6.iwyk9.rxquqiddf12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uajnjr11Activity extends Activity {

	public static boolean isEnabled() {
		return false;
	}

	public static boolean isReady() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isReady();

		setContentView(R.layout.junk6_iwyk9_rxquqiddf12_activity_uajnjr11);
	}
}
