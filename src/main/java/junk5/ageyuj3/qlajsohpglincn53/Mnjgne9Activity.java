/*
 * Sets a fixed layout after calling scaleFactor. Its boolean, long and float arguments are all
 * ignored and it returns one float constant, so the values passed in onCreate change nothing.
 */
package junk5.ageyuj3.qlajsohpglincn53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mnjgne9Activity extends Activity {

	public static float scaleFactor(boolean flag, long value, float factor) {
				return 0.706097F;
			}
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			scaleFactor(true, 1546074198233191576L, 0.9410954F);

			setContentView(R.layout.junk5_ageyuj3_qlajsohpglincn53_activity_mnjgne9);
			}

}
