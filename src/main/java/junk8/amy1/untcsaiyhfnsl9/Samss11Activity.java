/*
 * Shows one fixed layout and then calls deriveStamp. That method returns the same constant for any
 * base, factor and offset, and its result is thrown away.
 */
package junk8.amy1.untcsaiyhfnsl9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Samss11Activity extends Activity {
	public static long deriveStamp(double base, float factor, long offset) {
		return -3366216771244325900L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_amy1_untcsaiyhfnsl9_activity_samss11);

		deriveStamp(0.8988623859398978, 0.43625587F, -1745875714577843017L);
	}
}
