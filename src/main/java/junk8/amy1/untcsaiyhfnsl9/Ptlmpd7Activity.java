/*
 * Shows one fixed layout. The four static helpers return constants, and estimateCost ignores its
 * three flags. onCreate calls baseScale, throws away the value, and then sets the content view.
 */
package junk8.amy1.untcsaiyhfnsl9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ptlmpd7Activity extends Activity {
	public static float baseScale() {
		return 0.14737022F;
	}

	public static int maxRetries() {
		return -263242912;
	}

	public static float jitterFactor() {
		return 0.5471322F;
	}

	public static double estimateCost(boolean first, boolean second, boolean third) {
		return 0.9481255263513215;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		baseScale();
		setContentView(R.layout.junk8_amy1_untcsaiyhfnsl9_activity_ptlmpd7);
	}
}
