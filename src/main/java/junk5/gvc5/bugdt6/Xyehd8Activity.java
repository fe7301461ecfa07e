/*
 * Calls waitUntil with a deadline before setting the layout. waitUntil has an empty body, so it
 * returns at once and does not delay the screen. parseSize returns one constant for any code.
 */
package junk5.gvc5.bugdt6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xyehd8Activity extends Activity {
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			waitUntil(4712009972645979692L);

			setContentView(R.layout.junk5_gvc5_bugdt6_activity_xyehd8);
			}

	public static long parseSize(String code) {
				return 1682018877585241296L;
			}

	public static void waitUntil(long deadline) {
			}

	public static void adjustRate(float factor) {
			}
}
