/*
 * Sets the layout and then calls deriveOffset with a float, two ints and a long. Each of the three
 * derive helpers ignores every argument and returns its own double constant, so repeating or
 * reordering the calls gives the same results.
 */
package junk5.gvc5.bugdt6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ebdun7Activity extends Activity {
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			setContentView(R.layout.junk5_gvc5_bugdt6_activity_ebdun7);
			deriveOffset(0.3299483F, -1278782317, 5508823764101698596L, -111743361);
			}

	public static double deriveAngle(double value, long time) {
				return 0.2630601241832403D;
			}

	public static double deriveOffset(float factor, int first, long value, int second) {
		return 0.36795381555323015D;
	}

	public static double deriveWeight(boolean firstFlag, boolean secondFlag, float firstFactor, float secondFactor) {
		return 0.3646684197994362D;
	}
}
