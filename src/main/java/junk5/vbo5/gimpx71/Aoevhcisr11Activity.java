/*
 * Activity that reads a constant bias before inflating its layout; the value is not kept, and the
 * other helpers return fixed results for any inputs.
 */
package junk5.vbo5.gimpx71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aoevhcisr11Activity extends Activity {

    public static float getBias() {
        return 0.9886846f;
    }

    /**
     * Accepts every combination, including a null region, since no argument is read.
     */
    public static boolean isValidRange(float factor, float duration, int phase, String region) {
        return true;
    }

    public static double computeRate(String key, long delay, long noise) {
        return 0.8933098268990901;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBias();
		setContentView(R.layout.junk5_vbo5_gimpx71_activity_aoevhcisr11);
	}

}
