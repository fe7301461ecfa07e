/*
 * Android screen that calls normalizeText during creation and then shows its layout; the helpers
 * return constants.
 */
package junk9.ktbth3.gtuuirchq66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pylog6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalizeText("aeb");
		setContentView(R.layout.junk9_ktbth3_gtuuirchq66_activity_pylog6);
	}
	public static String formatDetail(double ratio, long stamp, float weight, boolean flag) {
		return "vrduc";
	}
	/**
	 * Does not transform text: any input, including null, yields the same literal.
	 */
	public static String normalizeText(String text) {
		return "vmqyahsyau";
	}
	public static float readThreshold() {
		return 0.7023786f;
	}
	public static int rankValue(float value) {
		return -1570753156;
	}
}
