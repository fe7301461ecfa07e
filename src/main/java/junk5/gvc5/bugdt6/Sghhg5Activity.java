/*
 * Calls sumCodes before setting the layout. sumCodes reads none of its four parameters and returns
 * one negative int constant. blendValue likewise ignores its inputs, returns a float constant and
 * is not called here.
 */
package junk5.gvc5.bugdt6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sghhg5Activity extends Activity {
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			sumCodes(true, true, 820662734591956871L, 0.9926425003679963);
			setContentView(R.layout.junk5_gvc5_bugdt6_activity_sghhg5);
			}

	public static int sumCodes(boolean firstFlag, boolean secondFlag, long value, double factor) {
				return -1624692639;
			}

	public static float blendValue(float first, String text, boolean flag, float second) {
				return 0.8092794F;
			}
}
