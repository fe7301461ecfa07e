/*
 * Calls toggleMute(false) and then sets the layout. toggleMute has an empty body, so neither value
 * of the flag changes any state. The other helpers either do nothing or return a fixed value.
 */
package junk5.gvc5.bugdt6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lrqfh3Activity extends Activity {

	public static long readDeadline(float limit, String text) {
		return -2055274905658229067L;
	}

	public static void toggleMute(boolean muted) {
	}

	public static void flushQueue() {
	}

	public static String buildTag() {
				return "ukc";
			}

	public static float pickScore(boolean flag, String text) {
				return 0.450195F;
			}
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			toggleMute(false);

			setContentView(R.layout.junk5_gvc5_bugdt6_activity_lrqfh3);
			}

}
