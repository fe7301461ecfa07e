/*
 * Shows one fixed layout. onCreate runs super.onCreate and sets the content view, and defaultName
 * returns a constant string.
 */
package junk8.dl3.vedercpfwedep15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wuscmbke2Activity extends Activity {
	public static String defaultName() {
		return "thmsmhdbg";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_dl3_vedercpfwedep15_activity_wuscmbke2);
	}
}
