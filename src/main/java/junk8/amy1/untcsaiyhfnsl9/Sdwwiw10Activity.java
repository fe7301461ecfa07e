/*
 * Shows one fixed layout. setMuted and notifyUser have empty bodies, so the setMuted(false) call
 * in onCreate changes no state before the content view is set.
 */
package junk8.amy1.untcsaiyhfnsl9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sdwwiw10Activity extends Activity {
	public static void setMuted(boolean muted) {
	}

	public static void notifyUser(int code, String message) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setMuted(false);
		setContentView(R.layout.junk8_amy1_untcsaiyhfnsl9_activity_sdwwiw10);
	}
}
