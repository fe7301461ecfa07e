/*
 * Calls evaluateGain with a long, a string, an int and a flag before setting the layout. The
 * method ignores all four and returns one float constant, which onCreate drops.
 */
package junk5.gvc5.bugdt6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cmnkeg4Activity extends Activity {
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			evaluateGain(-5455480749971843385L, "tbobg", 727267771, false);

			setContentView(R.layout.junk5_gvc5_bugdt6_activity_cmnkeg4);
			}

	public static float evaluateGain(long value, String text, int count, boolean flag) {
				return 0.69954306F;
			}
}
