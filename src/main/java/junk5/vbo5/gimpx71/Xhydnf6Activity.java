/*
 * Activity that inflates its layout, then adjusts a gain from literal inputs and drops the result.
 */
package junk5.vbo5.gimpx71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xhydnf6Activity extends Activity {

    public static float adjustGain(double weight, float scale) {
        return 0.29103518f;
    }

    /**
     * Value, explicit flag and noise are ignored; the same negative bucket is returned.
     */
    public static int computeBucket(double value, boolean explicit, double noise) {
        return -1354174129;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vbo5_gimpx71_activity_xhydnf6);
		adjustGain(0.6572420829102255, 0.6115871f);
	}

}
