/*
 * Sets its layout and only then calls defaultLimit. This order is harmless because each static
 * helper here returns a constant and touches no view or field.
 */
package junk5.ageyuj3.qlajsohpglincn53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nyixth7Activity extends Activity {
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			setContentView(R.layout.junk5_ageyuj3_qlajsohpglincn53_activity_nyixth7);
			defaultLimit();
			}

	public static boolean isActive() {
				return false;
			}

	public static int defaultLimit() {
				return 141736379;
			}

	public static String describeMode() {
				return "qhuc";
			}
}
