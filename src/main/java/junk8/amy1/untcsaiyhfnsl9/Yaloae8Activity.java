/*
 * Shows one fixed layout. logMessage and storeEntry have empty bodies, and lastOffset and
 * hasPending return constants. The logMessage call in onCreate therefore records nothing before
 * the content view is set.
 */
package junk8.amy1.untcsaiyhfnsl9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yaloae8Activity extends Activity {
	public static long lastOffset() {
		return -3806128210815527671L;
	}

	public static void logMessage(String message) {
	}

	public static void storeEntry(String key, long value, String tag) {
	}

	public static boolean hasPending() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logMessage("nkgmqlp");
		setContentView(R.layout.junk8_amy1_untcsaiyhfnsl9_activity_yaloae8);
	}
}
