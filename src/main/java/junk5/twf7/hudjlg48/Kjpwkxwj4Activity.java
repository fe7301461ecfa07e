/*
 * Activity that formats a literal label, discards it and then inflates its layout; both string
 * helpers return fixed text.
 */
package junk5.twf7.hudjlg48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kjpwkxwj4Activity extends Activity {

    public static String buildKey(int scale, long current, float threshold) {
        return "ubhvlvtab";
    }

    /**
     * Label, flag and ratio are all ignored, so the input label never appears in the output.
     */
    public static String formatLabel(String label, boolean flag, float ratio) {
        return "rley";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel("olftkepjy", false, 0.7552565f);
		setContentView(R.layout.junk5_twf7_hudjlg48_activity_kjpwkxwj4);
	}

}
