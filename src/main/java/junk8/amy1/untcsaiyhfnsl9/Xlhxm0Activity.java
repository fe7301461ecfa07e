/*
 * Shows one fixed layout. The four static helpers return constants, and those that take parameters
 * ignore them. onCreate calls nextDelay and throws away its value before setting the content view.
 */
package junk8.amy1.untcsaiyhfnsl9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xlhxm0Activity extends Activity {
	public static long nextDelay() {
		return 1958894860577591560L;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static float measureRatio(double value, long total, int count) {
		return 0.19907081F;
	}

	public static int indexOfItem(String item, int start, float tolerance) {
		return -677127218;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		nextDelay();
		setContentView(R.layout.junk8_amy1_untcsaiyhfnsl9_activity_xlhxm0);
	}
}
