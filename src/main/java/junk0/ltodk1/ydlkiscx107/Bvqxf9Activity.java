/*
 * Shows one layout after calling mixLevel, which returns a fixed integer whatever its three
 * arguments are.
 */
package junk0.ltodk1.ydlkiscx107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bvqxf9Activity extends Activity {

    public static int mixLevel(double value, float factor, int level) {
        return 1782972349;
    }


	/**
	 * super.onCreate must run first, and the layout is inflated last.
	 */
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        mixLevel(0.29586116854600664d, 0.2054578f, -330703917);

		setContentView(R.layout.junk0_ltodk1_ydlkiscx107_activity_bvqxf9);
	}
}
