/*
 * Activity that inflates its layout and then reads a constant count without keeping it; height,
 * readiness and count are all fixed.
 */
package junk5.vbo5.gimpx71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wyrgns4Activity extends Activity {

    public static double getHeight() {
        return 0.469374869816256;
    }

    /**
     * Reports ready on every call, with no state behind it.
     */
    public static boolean isReady() {
        return true;
    }

    public static int getCount() {
        return 1728641607;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vbo5_gimpx71_activity_wyrgns4);
		getCount();
	}

}
