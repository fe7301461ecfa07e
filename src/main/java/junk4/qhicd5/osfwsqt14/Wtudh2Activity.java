/*
 * Activity that inflates its layout and then calls computeIndex with a fixed scale.
 */
package junk4.qhicd5.osfwsqt14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wtudh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_qhicd5_osfwsqt14_activity_wtudh2);
		computeIndex(0.2507785f) ;

	}

	/**
	 * Returns -1308861974 for any scale, NaN included.
	 */
	public static int computeIndex(final float scale) {
		return -1308861974 ;
	}
}
