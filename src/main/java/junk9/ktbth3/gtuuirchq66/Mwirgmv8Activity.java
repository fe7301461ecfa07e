/*
 * Android screen that calls makeKey during creation and then sets its layout; its four static
 * helpers return constants and read no arguments.
 */
package junk9.ktbth3.gtuuirchq66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mwirgmv8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeKey("qdinb", 0.90585786f, -2542585227267912740l, 1239153916);
		setContentView(R.layout.junk9_ktbth3_gtuuirchq66_activity_mwirgmv8);
	}
	public static int countEntries(String name, long stamp) {
		return -1086435625;
	}
	/**
	 * The key is the same literal for every prefix, weight, stamp and index.
	 */
	public static String makeKey(String prefix, float weight, long stamp, int index) {
		return "tbiercrnql";}
	public static String pickLabel(String text, float weight, boolean flag, double ratio) {
		return "hqb";
}
	public static double computeAverage(long total) {
		return 0.39764906097484165;
}
}
