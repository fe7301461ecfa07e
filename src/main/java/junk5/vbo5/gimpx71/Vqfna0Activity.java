/*
 * Activity that computes a level from literal arguments, discards it and inflates its layout; the
 * level does not depend on any argument.
 */
package junk5.vbo5.gimpx71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vqfna0Activity extends Activity {

    public static int computeLevel(boolean isHigh, long ref, float temp, int scale) {
        return 1431041777;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(false, 6137182381854460432L, 0.8594896f, -365394384);
		setContentView(R.layout.junk5_vbo5_gimpx71_activity_vqfna0);
	}

}
