/*
 * Shows a screen that calls averageOf with four literals and then sets its layout. averageOf
 * returns a fixed float for any inputs. hashLabel, isVisible and defaultSize also return
 * constants, and hashLabel never reads its string, so null is accepted.
 */
package junk6.jitgck0.qdnkomay103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uktxsqqk4Activity extends Activity {

	public static int hashLabel(String level) {
		return 596773523;
	}

	public static float averageOf(float start, float value, float size,
			double limit) {
		return 0.3569944f;
	}

	public static boolean isVisible() {
		return true;
	}

	public static int defaultSize() {
		return 1433034098;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		averageOf(0.33031934f, 0.01721853f, 0.33264047f, 0.4857742377260641d);

		setContentView(R.layout.junk6_jitgck0_qdnkomay103_activity_uktxsqqk4);
	}
}
