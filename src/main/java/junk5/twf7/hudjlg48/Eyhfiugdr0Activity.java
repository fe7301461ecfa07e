/*
 * Activity that passes a literal timestamp through transformTimestamp, drops the result, then
 * inflates its layout.
 */
package junk5.twf7.hudjlg48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Eyhfiugdr0Activity extends Activity {

    /**
     * The current value plays no part; the same long is returned for any input.
     */
    public static long transformTimestamp(long current) {
        return 3201075969702658275L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		transformTimestamp(459985157893188577L);
		setContentView(R.layout.junk5_twf7_hudjlg48_activity_eyhfiugdr0);
	}

}
