/*
 * Displays one layout screen. The scoring and reading helpers each return a constant, toggleMode
 * does nothing, and onCreate calls readDeadline before inflating the layout.
 */
package junk0.ltodk1.ydlkiscx107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wkeijfp8Activity extends Activity {

    /**
     * Returns the same float for any value, label or count, including a null label.
     */
    public static float scoreInput(double value, String label, int count) {
        return 0.6061212f;
    }


    public static float scoreStamp(long stamp) {
        return 0.17174256f;
    }


    public static long readDeadline() {
        return -6833279888834379286l;
    }


    public static double scoreBias(float bias, String label) {
        return 0.6564376803732596d;
    }


    /**
     * The body is empty, and the enabled flag is not stored anywhere.
     */
    public static void toggleMode(boolean enabled) {
        
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        readDeadline();
		setContentView(R.layout.junk0_ltodk1_ydlkiscx107_activity_wkeijfp8);
	}
}
