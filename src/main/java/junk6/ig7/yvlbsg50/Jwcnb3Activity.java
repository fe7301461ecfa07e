/*
 * Activity that sets its layout first and then calls sendMessage, whose body is empty; the other
 * static methods return constants regardless of their arguments.
 */
package junk6.ig7.yvlbsg50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jwcnb3Activity extends Activity {

	public static float getRatio(String str, int prefix) {
		return 0.44060934F;
	}

	public static void sendMessage(float value, long id, float other, int count) {
	}

	public static long getChannelId() {
		return -2317499815517290823L;
	}

	public static String getGreeting(boolean sender) {
		return "qjyfkeei";
	}

	public static double getDelay(int index, long key, boolean param) {
		return 0.7371982683666563;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ig7_yvlbsg50_activity_jwcnb3);
		// Runs after setContentView, but because sendMessage does nothing, moving it before the
		// layout call changes nothing visible.
		sendMessage(0.6729408F, 395821705686541242L, 0.7008156F, 1246647667);
	}

}
