/*
 * Activity that reads a constant margin, drops it and inflates its layout; the remaining static
 * helpers ignore their arguments and return fixed numbers or do nothing.
 */
package junk5.twf7.hudjlg48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Oglirvmlu3Activity extends Activity {

    public static void resetCounter(int locale) {
    }

    public static float scoreValue(int threshold, double metric) {
        return 0.8702645f;
    }

    /**
     * Gives the same hash for every name and scope, so distinct names produce equal values.
     */
    public static int hashName(String name, long scope) {
        return 630823752;
    }

    public static float measureDistance(double rate, String mode, int limit, String shape) {
        return 0.7603514f;
    }

    public static float getMargin() {
        return 0.020406306f;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMargin();
		setContentView(R.layout.junk5_twf7_hudjlg48_activity_oglirvmlu3);
	}

}
