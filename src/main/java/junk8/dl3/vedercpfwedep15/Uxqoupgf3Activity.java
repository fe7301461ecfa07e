/*
 * Shows one fixed layout. The four static helpers return constants: shouldRetry is true for any
 * attempt, flag or backoff, and clampIndex returns the same index for any input or wrap setting.
 */
package junk8.dl3.vedercpfwedep15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uxqoupgf3Activity extends Activity {
	public static boolean shouldRetry(int attempt, boolean force, float backoff) {
		return true;
	}

	public static int pageSize() {
		return 1521315851;
	}

	/**
	 * The returned value does not depend on seconds, so zero, negative or NaN input all give the
	 * same result.
	 */
	public static long convertToMillis(float seconds) {
		return -4130436651014018854L;
	}

	public static int clampIndex(int index, boolean wrap) {
		return -1313763282;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		convertToMillis(0.35890853F);
		setContentView(R.layout.junk8_dl3_vedercpfwedep15_activity_uxqoupgf3);
	}
}
