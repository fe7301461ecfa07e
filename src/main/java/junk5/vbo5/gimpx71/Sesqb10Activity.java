/*
 * Activity that calls checkBounds with literal values, ignores the answer and inflates its layout;
 * every helper returns a fixed value or does nothing.
 */
package junk5.vbo5.gimpx71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sesqb10Activity extends Activity {

    /**
     * Reports disabled on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static long readCounter(double sum, boolean flagged, int phase) {
        return 5470249979610098924L;
    }

    public static int mixValue(float noise, boolean flagged, float weight, int limit) {
        return -1594024821;
    }

    public static void recordTime(long offset) {
    }

    /**
     * Returns false for every bias, id and decay, so no input is ever reported as in bounds.
     */
    public static boolean checkBounds(double bias, long id, double decay) {
        return false;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkBounds(0.3156362339054982, -8644561528926853721L, 0.32500490077839794);
		setContentView(R.layout.junk5_vbo5_gimpx71_activity_sesqb10);
	}

}
