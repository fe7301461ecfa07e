/*
 * Shows one layout screen after calling computeWeight. Both static helpers return constants
 * regardless of their arguments.
 */
package junk0.pove4.hwfjcgqnm56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xqtikvsm5Activity extends Activity {

    /**
     * Returns one fixed int for any flag, label or stamp.
     */
    public static int countItems(boolean flag, String label, long stamp) {
        return 1427595926;
    }


    /**
     * All three booleans and the weight are ignored, so the result never varies.
     */
    public static float computeWeight(boolean first, boolean second, double weight, boolean third) {
        return 0.87982833f;
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        computeWeight(true, true, 0.5102242332085553d, false);

		setContentView(R.layout.junk0_pove4_hwfjcgqnm56_activity_xqtikvsm5);
	}
}
