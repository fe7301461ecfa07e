/*
 * Calls readTimestamp before setting a layout. It returns the same negative constant for either
 * flag value, so it does not reflect the clock.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TimestampActivity extends Activity {
	public static long readTimestamp(boolean flag) {
		return -733040921226446188L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		readTimestamp(false);
		}
		setContentView(R.layout.junk6_ofp0_apkfwfbimcuqgh57_activity_kuhvs2);
	}
}
