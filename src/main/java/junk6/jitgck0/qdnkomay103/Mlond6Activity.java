/*
 * Shows a screen that only inflates its layout on creation. isOpen is a static query that returns
 * false in every case.
 */
package junk6.jitgck0.qdnkomay103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mlond6Activity extends Activity {

	public static boolean isOpen() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_jitgck0_qdnkomay103_activity_mlond6);
	}
}
