/*
 * Inflates a fixed layout in onCreate after calling readThreshold, which returns the same float
 * constant every time and does not touch the activity.
 */
package junk5.ageyuj3.qlajsohpglincn53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kvumkj0Activity extends Activity {

	public static float readThreshold() {
		return 0.49642712F;
	}
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			readThreshold();

			setContentView(R.layout.junk5_ageyuj3_qlajsohpglincn53_activity_kvumkj0);
			}

}
