/*
 * Sets a fixed layout in onCreate and does nothing else on creation. Its two static lookups take
 * an index but ignore it, so they return the same constant for any value.
 */
package junk5.ageyuj3.qlajsohpglincn53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lwuneguaw6Activity extends Activity {

	public static String lookupName(int index) {
		return "hug";
	}

	public static double measureWeight(int index) {
		return 0.19835490246481013D;
	}
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			setContentView(R.layout.junk5_ageyuj3_qlajsohpglincn53_activity_lwuneguaw6);
			}

}
