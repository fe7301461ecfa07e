/*
 * Activity that inflates its layout and then reads the constant delay without storing it; the
 * other helpers give fixed results as well.
 */
package junk5.twf7.hudjlg48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nkgux2Activity extends Activity {

    public static double getDelay() {
        return 0.10858595472768695;
    }

    public static long getTimeout() {
        // The timeout is a fixed negative long.
        return -9062048350077309410L;
    }

    /**
     * Returns false whatever input, pattern or looseness flag is passed.
     */
    public static boolean matchesPattern(String input, String pattern, boolean allowLoose) {
        return false;
    }

    public static String describeLevel(float level) {
        return "sdvht";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_twf7_hudjlg48_activity_nkgux2);
		getDelay();
	}

}
