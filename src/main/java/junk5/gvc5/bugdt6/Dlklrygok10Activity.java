/*
 * Sets a fixed layout after calling composeText, which returns the same short string whatever
 * doubles, flag or text it gets. clearCache has an empty body and is not called from onCreate.
 */
package junk5.gvc5.bugdt6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dlklrygok10Activity extends Activity {

	public static void clearCache() {
	}
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			composeText(0.1070089436490792, true, 0.13838847071331117, "tlyuwlgc");

			setContentView(R.layout.junk5_gvc5_bugdt6_activity_dlklrygok10);
			}

	public static String composeText(double first, boolean flag, double second, String text) {
		return "okq";
	}
}
