/*
 * Calls readCounter, which returns one fixed negative long, before setting the layout. notifyUser
 * and pauseFor have empty bodies, so they show nothing and do not block for the given
 * milliseconds.
 */
package junk5.gvc5.bugdt6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xofnli0Activity extends Activity {

	public static long readCounter() {
		return -6270769206376955641L;
	}

	public static void notifyUser(String first, boolean flag, int count, String second) {
	}

	public static void pauseFor(int millis) {
	}
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			readCounter();

			setContentView(R.layout.junk5_gvc5_bugdt6_activity_xofnli0);
			}

}
