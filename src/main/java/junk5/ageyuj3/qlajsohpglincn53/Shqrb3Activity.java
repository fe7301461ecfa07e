/*
 * Calls readOffset before setting this screen's layout. readOffset returns a fixed long and reads
 * no state, so calling it again gives the same value.
 */
package junk5.ageyuj3.qlajsohpglincn53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Shqrb3Activity extends Activity {
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			readOffset();
			setContentView(R.layout.junk5_ageyuj3_qlajsohpglincn53_activity_shqrb3);
			}

	public static long readOffset() {
				return 7610319308351987710L;
			}
}
