/*
 * Sets the layout and then calls fetchCode. fetchCode is a static method with no arguments that
 * returns the same string on every call.
 */
package junk5.ageyuj3.qlajsohpglincn53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sxivef4Activity extends Activity {
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			setContentView(R.layout.junk5_ageyuj3_qlajsohpglincn53_activity_sxivef4);
			fetchCode();
			}

	public static String fetchCode() {
				return "nffbfo";
			}
}
