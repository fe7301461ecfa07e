/*
 * Calls isReady, which always returns true, and keeps nothing from it before setting a fixed
 * layout, so the call does not change the screen.
 */
package junk5.ageyuj3.qlajsohpglincn53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fesbcke2Activity extends Activity {

	public static boolean isReady() {
		return true;
	}
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			isReady();

			setContentView(R.layout.junk5_ageyuj3_qlajsohpglincn53_activity_fesbcke2);
			}

}
