/*
 * Shows one fixed layout. Both static helpers return constants whatever their input. onCreate
 * calls readDuration, throws away its value, and then sets the content view.
 */
package junk8.amy1.untcsaiyhfnsl9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Boofo3Activity extends Activity {
	public static boolean isReady(long timestamp, float threshold) {
		return false;
	}

	public static long readDuration() {
		return -3992864873111744389L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readDuration();
		setContentView(R.layout.junk8_amy1_untcsaiyhfnsl9_activity_boofo3);
	}
}
