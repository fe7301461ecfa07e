/*
 * Calls lookupTimeout before inflating the layout. The method ignores its limit parameter, so any
 * int yields the same long constant, and onCreate does not keep it.
 */
package junk5.ageyuj3.qlajsohpglincn53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yuvyupdv5Activity extends Activity {
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			lookupTimeout(636030534);
			setContentView(R.layout.junk5_ageyuj3_qlajsohpglincn53_activity_yuvyupdv5);
			}

	public static long lookupTimeout(int limit) {
				return 6374971146306635188L;
			}
}
