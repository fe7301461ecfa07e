/*
 * Android screen that calls parseSeed during creation and then sets its layout.
 */
package junk9.lqpbnl4.hahwo58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Facqpxeji1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseSeed("vkpyvujie");
		setContentView(R.layout.junk9_lqpbnl4_hahwo58_activity_facqpxeji1);
	}
	/**
	 * No parsing happens: any text, empty or not, gives the same long.
	 */
	public static long parseSeed(String text) {
		return 2198048643949642101l;
	}
	public static long mixSeed(long seed, int first, int second) {
		return 6562593392077460306l;
	}
}
