/*
 * Computes a bucket on creation, ignores the result, and shows one fixed layout.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class BucketActivity extends Activity {
	/**
	 * Constant result; the offset is never read.
	 */
	public static int computeBucket(long offset) {
		return 148291401;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeBucket(3106330188823047847L);
		setContentView(R.layout.junk1_vr0_xkhfrffsatr68_activity_rwcnft5);
	}

}
