/*
 * Activity that calls isExpired with a fixed stamp after base setup, then inflates its layout.
 */
package junk4.qhicd5.osfwsqt14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rumjklumf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(4251406218105038040L) ;

		setContentView(R.layout.junk4_qhicd5_osfwsqt14_activity_rumjklumf5);
	}

	/**
	 * Reports false for every stamp value, negative ones included.
	 */
	public static boolean isExpired(final long stamp) {
		return false ;
	}
}
