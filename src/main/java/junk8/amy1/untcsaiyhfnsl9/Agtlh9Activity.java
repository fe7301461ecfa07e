/*
 * Shows one screen from a fixed layout resource. Both static helpers return a constant and ignore
 * their arguments. onCreate calls buildLabel, throws away the string it returns, and then inflates
 * the layout.
 */
package junk8.amy1.untcsaiyhfnsl9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Agtlh9Activity extends Activity {
	public static String buildLabel(String first, String second, float ratio, String third) {
		return "waojeficps";
	}

	public static long computeSeed(float base, int count, boolean enabled, float scale) {
		return -6951532523981413899L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildLabel("ipond", "ansrlm", 0.6588635F, "oshvcdxk");
		setContentView(R.layout.junk8_amy1_untcsaiyhfnsl9_activity_agtlh9);
	}
}
