/*
 * Shows one fixed layout. onCreate only runs super.onCreate and sets the content view. Each of the
 * four static helpers returns a constant and ignores any arguments it is given.
 */
package junk8.amy1.untcsaiyhfnsl9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fcvnyd5Activity extends Activity {
	public static String formatTitle(long id, String title, int index) {
		return "anptc";
	}

	public static long computeOffset() {
		return -2803435783037174972L;
	}

	public static String fetchHeader() {
		return "rxfpuka";
	}

	public static int scaleCount(long value) {
		return -488407859;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_amy1_untcsaiyhfnsl9_activity_fcvnyd5);
	}
}
