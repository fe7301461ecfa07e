/*
 * Displays one layout after calling readSpan. readSpan, measureRate, joinText and estimateLoad
 * each return a literal that does not depend on their arguments.
 */
package junk0.pove4.hwfjcgqnm56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nlbrr6Activity extends Activity {

    public static long readSpan() {
        return -24878983933600175l;
    }


    public static double measureRate(boolean flag, long stamp, String label, int count) {
        return 0.8865080035649878d;
    }


    /**
     * Does not concatenate, so null or empty inputs give the same fixed string.
     */
    public static String joinText(String first, String second) {
        return "gltyixe";
    }


    /**
     * Returns one constant double for any flag and load.
     */
    public static double estimateLoad(boolean flag, float load) {
        return 0.2181389977565651d;
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        readSpan();

		setContentView(R.layout.junk0_pove4_hwfjcgqnm56_activity_nlbrr6);
	}
}
