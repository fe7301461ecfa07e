/*
 * Activity that calls sumTicks with three literal floats, discards the sum, then inflates its
 * layout.
 */
package junk5.vbo5.gimpx71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Atyal2Activity extends Activity {

    /**
     * No summation takes place: the same negative long is returned for any factor, threshold or
     * decay.
     */
    public static long sumTicks(float factor, float threshold, float decay) {
        return -3015197269062271563L;
    }

    public static void notifyUpdate(long sum, boolean hasPrev) {
    }

    public static int lookupCode(float temp, int bucket, String entry) {
        return -1560925950;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumTicks(0.025657475f, 0.8368447f, 0.9138721f);
		setContentView(R.layout.junk5_vbo5_gimpx71_activity_atyal2);
	}

}
