/*
 * Calls formatTitle and then sets a fixed layout from the generated resource class. formatTitle,
 * computeScale, buildLabel and isEnabled ignore all their arguments and each returns one constant,
 * so their results never depend on input, and onCreate keeps nothing from the call.
 */
package junk5.ageyuj3.qlajsohpglincn53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ecahjg1Activity extends Activity {

	public static String formatTitle(int value, String first, String second, boolean flag) {
		return "jllyybhjua";
	}

	public static double computeScale(long value, double factor, String text) {
		return 0.5345268606126186D;
	}

	public static String buildLabel(String text, int index, boolean flag) {
		return "jodnvpsq";
	}

	public static boolean isEnabled(String key, int index) {
		return true;
	}
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			formatTitle(-1917745908, "dgrkj", "hmeg", false);

			setContentView(R.layout.junk5_ageyuj3_qlajsohpglincn53_activity_ecahjg1);
			}

}
