/*
 * Shows one layout screen. Its helpers return fixed values, and onCreate calls selectIndex before
 * setting the layout.
 */
package junk0.pove4.hwfjcgqnm56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jaaqudgwv0Activity extends Activity {

    /**
     * Returns one constant float for any value and flag.
     */
    public static float scaleFactor(int value, boolean flag) {
        return 0.8905853f;
    }


    public static float readMargin() {
        return 0.81793815f;
    }


    public static int readIndex() {
        return 1909809532;
    }


    /**
     * Returns the same int whatever index and flag are passed, so a negative index triggers no
     * bounds check.
     */
    public static int selectIndex(int index, boolean flag) {
        return 1737732189;
    }


    public static String describeMode(float value, boolean flag) {
        return "mtpbhrmiv";
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        selectIndex(1707423152, true);

		setContentView(R.layout.junk0_pove4_hwfjcgqnm56_activity_jaaqudgwv0);
	}
}
