/*
 * Activity that asks labelForSize for a label, ignores it and inflates its layout; each helper
 * ignores its inputs.
 */
package junk5.twf7.hudjlg48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sncrs1Activity extends Activity {

    public static String labelForSize(float size) {
        return "xrtyqk";
    }

    /**
     * Returns the same scale whether isSmall is true or false.
     */
    public static float getScale(boolean isSmall) {
        return 0.23354709f;
    }

    public static void clearBuffer() {
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelForSize(0.63106114f);
		setContentView(R.layout.junk5_twf7_hudjlg48_activity_sncrs1);
	}

}
