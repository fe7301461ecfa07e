/*
 * Shows one fixed layout. fetchToken returns a constant, and labelFor returns the same string for
 * either flag value. onCreate calls fetchToken and drops its result before setting the content
 * view.
 */
package junk8.dl3.vedercpfwedep15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Iixnfjje0Activity extends Activity {
	public static long fetchToken() {
		return -4256422474622638031L;
	}

	public static String labelFor(boolean enabled) {
		return "pkdjlfya";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		fetchToken();
		setContentView(R.layout.junk8_dl3_vedercpfwedep15_activity_iixnfjje0);
	}
}
