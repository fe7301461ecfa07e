/*
 * Calls sampleSpan with a flag, two doubles and a negative long before setting the layout. Both
 * span helpers ignore their arguments: measureSpan returns a fixed double and sampleSpan a fixed
 * long, so their results never vary.
 */
package junk5.gvc5.bugdt6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yvgqllxk9Activity extends Activity {

	public static double measureSpan(boolean flag, String text, double value, int count) {
				return 0.7321338720718318D;
			}

	public static long sampleSpan(boolean flag, double first, double second, long value) {
				return 5667077700057980910L;
			}
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			sampleSpan(false, 0.4177548644956559, 0.25558871541261485, -2998925584798951085L);

			setContentView(R.layout.junk5_gvc5_bugdt6_activity_yvgqllxk9);
			}

}
