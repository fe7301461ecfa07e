/*
 * Activity that asks describeMode for a description, ignores it and inflates its layout; all five
 * helpers either return constants or take no action on their inputs.
 */
package junk5.vbo5.gimpx71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wiecmdi7Activity extends Activity {

    public static float getNoise() {
        return 0.21666437f;
    }

    public static float getDensity() {
        return 0.99119824f;
    }

    /**
     * Returns the same score for any string, including null.
     */
    public static double scoreString(String value, long weight) {
        return 0.0929968567985473;
    }

    /**
     * Returns true even when every flag is false, since none of them is read.
     */
    public static boolean allFlagsSet(boolean value, boolean live, boolean locked) {
        return true;
    }

    public static String describeMode(boolean high, float scale) {
        return "dbs";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMode(true, 0.9873648f);
		setContentView(R.layout.junk5_vbo5_gimpx71_activity_wiecmdi7);
	}

}
