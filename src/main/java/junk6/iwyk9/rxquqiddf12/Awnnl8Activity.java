/*
 * Shows a screen with a fixed layout. On creation it calls isScaleValid, which returns true for
 * any score, and then inflates the layout resource.
 */
package junk6.iwyk9.rxquqiddf12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Awnnl8Activity extends Activity {

	public static boolean isScaleValid(float score) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isScaleValid(0.7921025f);

		setContentView(R.layout.junk6_iwyk9_rxquqiddf12_activity_awnnl8);
	}
}
