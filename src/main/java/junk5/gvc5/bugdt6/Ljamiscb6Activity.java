/*
 * Calls nextToken with a negative seed before setting the layout. The seed and flag are ignored,
 * so the returned long is the same for any seed. logMetrics has an empty body, and the other
 * helpers return constants.
 */
package junk5.gvc5.bugdt6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ljamiscb6Activity extends Activity {

	public static void logMetrics(int count, float factor, double value) {
	}

	public static int priorityLevel(boolean flag, long value) {
				return -2069292434;
			}
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			nextToken(-1000585243157540194L, true);

			setContentView(R.layout.junk5_gvc5_bugdt6_activity_ljamiscb6);
			}

	public static long nextToken(long seed, boolean flag) {
		return 7066699049812046700L;
	}

	public static String makeSignature(double first, double second) {
				return "roed";
			}
}
