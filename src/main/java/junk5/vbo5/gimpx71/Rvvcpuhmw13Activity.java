/*
 * Activity that computes a slot from literal arguments, drops it and inflates its layout; the slot
 * is the same constant for any temp and idx.
 */
package junk5.vbo5.gimpx71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rvvcpuhmw13Activity extends Activity {

    public static int computeSlot(float temp, int idx) {
        return 215002407;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSlot(0.25436717f, -407137531);
		setContentView(R.layout.junk5_vbo5_gimpx71_activity_rvvcpuhmw13);
	}

}
