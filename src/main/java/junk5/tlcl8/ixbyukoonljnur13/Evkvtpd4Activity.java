/*
 * Activity that only inflates its layout in onCreate.
 */
package junk5.tlcl8.ixbyukoonljnur13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Evkvtpd4Activity extends Activity {

    /**
     * Returns the same constant for every base, so the argument has no effect on the result.
     */
    public static double scaleFactor(double base) {
        return 0.6807738714271385;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_tlcl8_ixbyukoonljnur13_activity_evkvtpd4);
	}

}
