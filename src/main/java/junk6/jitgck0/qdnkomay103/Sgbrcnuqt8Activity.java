/*
 * Shows a screen that calls computeLevel with literal arguments before inflating its layout.
 * computeLevel takes four parameters, reads none of them, and returns a fixed float.
 */
package junk6.jitgck0.qdnkomay103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sgbrcnuqt8Activity extends Activity {

	public static float computeLevel(float size, long target, int source,
			boolean enabled) {
		return 0.54814243f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeLevel(0.27433306f, -4301389318079848726l, 276007630, true);

		setContentView(R.layout.junk6_jitgck0_qdnkomay103_activity_sgbrcnuqt8);
	}
}
