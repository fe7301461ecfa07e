/*
 * Activity that inflates its layout and then estimates a load from literal inputs, dropping the
 * estimate; releaseLock and flushQueue have empty bodies.
 */
package junk5.vbo5.gimpx71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gcyrieu1Activity extends Activity {

    public static float getGain() {
        return 0.8134689f;
    }

    /**
     * Value and scale are ignored; the result is a fixed float.
     */
    public static float estimateLoad(double value, long scale) {
        return 0.40469092f;
    }

    public static void releaseLock() {
    }

    public static void flushQueue() {
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vbo5_gimpx71_activity_gcyrieu1);
		estimateLoad(0.5861907496631248, 7516941863780853681L);
	}

}
