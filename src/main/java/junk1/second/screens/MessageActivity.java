/*
 * Sets one fixed layout on creation and only afterwards calls a message method, whose empty body
 * means nothing is shown beyond the layout.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class MessageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_vr0_xkhfrffsatr68_activity_odvlr6);
		showMessage("ifg", false, "mapjcdla", 1777392863);
	}

	public static void showMessage(String label, boolean toggle, String content, int depth) {
	}

}
