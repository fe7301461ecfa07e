/*
 * Activity that calls showItem with a fixed string and then sets its layout; showItem has an empty
 * body and neither reads nor stores its argument.
 */
package junk6.hqguu2.vpxqmppdm44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Omanal3Activity extends Activity {

	public static void showItem(String version) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showItem("fecmkx");
		setContentView(R.layout.junk6_hqguu2_vpxqmppdm44_activity_omanal3);
	}

}
