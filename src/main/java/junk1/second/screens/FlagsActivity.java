/*
 * Calls a flag-sync method on creation, then shows one fixed layout; the sync method has an empty
 * body, so the call changes nothing.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class FlagsActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		syncFlags(true, false);
		setContentView(R.layout.junk1_vr0_xkhfrffsatr68_activity_dcoqiqm9);
	}

	public static void syncFlags(boolean friendly, boolean disabled) {
	}

}
