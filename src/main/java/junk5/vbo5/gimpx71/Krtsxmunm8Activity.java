/*
 * Activity that reads a fixed source string, ignores it and inflates its layout.
 */
package junk5.vbo5.gimpx71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Krtsxmunm8Activity extends Activity {

    /**
     * Returns one fixed score; a null note or any threshold changes nothing.
     */
    public static float scoreSample(double value, boolean flagged, double threshold, String note) {
        return 0.1518336f;
    }

    public static String getSource() {
        return "uvekdrfoug";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSource();
		setContentView(R.layout.junk5_vbo5_gimpx71_activity_krtsxmunm8);
	}

}
