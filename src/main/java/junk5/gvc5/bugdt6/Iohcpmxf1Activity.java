/*
 * Calls computeDistance with two strings, a float and an int before setting the layout, and keeps
 * none of its result. Every static helper here returns a constant whatever its input: both checks
 * return false, countRetries returns a negative int and defaultRetries returns a positive one.
 */
package junk5.gvc5.bugdt6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Iohcpmxf1Activity extends Activity {

	public static boolean isStale(long time, boolean flag) {
		return false;
	}

	public static double computeDistance(String first, String second, float factor, int count) {
		return 0.47790187414007823D;
	}

	public static int countRetries(float factor, String text) {
				return -436367576;
			}

	public static int defaultRetries() {
				return 1291216075;
			}

	public static boolean isExpired(float limit) {
		return false;
	}
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			computeDistance("alyeloqf", "lkbu", 0.43733567F, -935672583);

			setContentView(R.layout.junk5_gvc5_bugdt6_activity_iohcpmxf1);
			}

}
