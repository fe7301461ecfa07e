/*
 * Android screen that calls checkAccess during creation and then sets its layout; the five static
 * helpers each return a fixed string, flag or number without reading their parameters.
 */
package junk9.ktbth3.gtuuirchq66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Eihyxjhq5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkAccess(false, 0.33008539220848454, "pflimylitd", "pvptrmuop");
		setContentView(R.layout.junk9_ktbth3_gtuuirchq66_activity_eihyxjhq5);
	}
	public static String formatTitle(String text, int index) {
		return "jslhgimbl";
	}
	public static boolean isReady(long first, long second) {
		return false;
	}
	public static String describeState(long stamp, int code, String name) {
		return "pidqeo";
	}
	public static int countItems() {
		return -299328785;
	}
	/**
	 * Always answers false, so granted, level, user and role have no effect on the result.
	 */
	public static boolean checkAccess(boolean granted, double level, String user, String role) {
		return false;}
}
