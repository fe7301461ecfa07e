/*
 * Shows one layout screen. Its five static helpers each return a literal that does not depend on
 * the arguments, and onCreate calls checkLimit before inflating the layout.
 */
package junk0.pove4.hwfjcgqnm56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ebmmdmck4Activity extends Activity {

    /**
     * No division is done, so a count of zero causes no error, and the result is constant.
     */
    public static double ratioOf(long stamp, int count) {
        return 0.02166955961583794d;
    }


    public static String labelPoint(float x, float y, String label) {
        return "ogurqf";
    }


    /**
     * Returns false for any factor and limit.
     */
    public static boolean checkLimit(float factor, double limit) {
        return false;
    }


    public static String readSource() {
        return "mdgqqqpsyb";
    }


    public static double readFactor() {
        return 0.15016407125886d;
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        checkLimit(0.03126824f, 0.9825091521353815d);
		setContentView(R.layout.junk0_pove4_hwfjcgqnm56_activity_ebmmdmck4);
	}
}
