/*
 * Sets the layout, then calls isVisible, which always returns true. The other helpers take flags,
 * counts or numbers but read none of them: three return constants and applyOptions has an empty
 * body. Nothing here stores state between calls.
 */
package junk5.gvc5.bugdt6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ayofjs11Activity extends Activity {
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			setContentView(R.layout.junk5_gvc5_bugdt6_activity_ayofjs11);
			isVisible();
			}

	public static void applyOptions(boolean flag, int count, String text) {
			}

	public static float measureRatio(boolean flag) {
				return 0.17860043F;
			}

	public static float sampleLevel(boolean flag, int count) {
				return 0.021485507F;
			}

	public static boolean isVisible() {
				return true;
			}

	public static double calcDelta(double first, double second, boolean flag) {
		return 0.8428040693309818D;
	}
}
