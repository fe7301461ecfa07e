/*
 * Shows one fixed layout when created; its static helper returns the same string for every weight
 * and is called once after inflation, with the result dropped.
 */
package junk5.tlcl8.ixbyukoonljnur13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bxsgfgkk0Activity extends Activity {

    public static String labelFor(float weight) {
        return "lrgrg";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_tlcl8_ixbyukoonljnur13_activity_bxsgfgkk0);
		labelFor(0.2229886f);
	}

}
