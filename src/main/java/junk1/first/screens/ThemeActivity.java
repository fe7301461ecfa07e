/*
 * Calls a theme hook on creation and then shows one fixed layout; the hook has an empty body, so
 * the call changes nothing.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ThemeActivity extends Activity {
	public static float getScaleFactor() {
		return 0.9550584F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyTheme(394590480);
		setContentView(R.layout.junk1_ox7_qgvnr55_activity_cvtjeljci8);
	}

	public static void applyTheme(int id) {
	}

}
