/*
 * Shows one layout after calling isReady, which returns false for any value. fetchToken returns a
 * fixed long whatever key or index it gets.
 */
package junk0.pove4.hwfjcgqnm56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aflhce1Activity extends Activity {

    public static boolean isReady(double value) {
        return false;
    }


    public static long fetchToken(String key, int index) {
        return 540749688100053997l;
    }


	/**
	 * super.onCreate must come before the layout is set.
	 */
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        isReady(0.139837550571015d);

		setContentView(R.layout.junk0_pove4_hwfjcgqnm56_activity_aflhce1);
	}
}
