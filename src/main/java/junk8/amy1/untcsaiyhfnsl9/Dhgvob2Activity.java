/*
 * Shows one fixed layout. The static helpers return constants whatever their arguments. onCreate
 * calls readLimit only after the content view is set, and throws away its result.
 */
package junk8.amy1.untcsaiyhfnsl9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dhgvob2Activity extends Activity {
	public static long hashKey(int seed, String key, boolean enabled, int modifier) {
		return -564967759558946412L;
	}

	public static int readLimit() {
		return -1913991793;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_amy1_untcsaiyhfnsl9_activity_dhgvob2);

		readLimit();
	}
}
