/*
 * Activity that scales a literal int, discards the result and inflates its layout.
 */
package junk5.vbo5.gimpx71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wqkfyhfe9Activity extends Activity {

    /**
     * The base is ignored, so the result is the same double for any int.
     */
    public static double scaleInt(int base) {
        return 0.7741701428336782;
    }

    public static float measureWeight(boolean isEdge, String mode, float step, float decay) {
        return 0.1859107f;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleInt(-1791313419);
		setContentView(R.layout.junk5_vbo5_gimpx71_activity_wqkfyhfe9);
	}

}
