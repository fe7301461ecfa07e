/*
 * Android screen that calls mapIndex during creation and then inflates its layout.
 */
package junk9.ktbth3.gtuuirchq66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rrgjm4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapIndex(23828430);
		setContentView(R.layout.junk9_ktbth3_gtuuirchq66_activity_rrgjm4);
	}
	/**
	 * Every index, negative or out of range, maps to the same constant.
	 */
	public static int mapIndex(int index) {
		return 331439763;
	}
	public static long combineStamp(String first, String second, String third, long stamp) {
		return 2281372288187335399l;
	}
	public static void reset() {
}
}
