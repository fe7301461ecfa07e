/*
 * Passes fixed arguments to computeStamp, drops the returned long, then sets the content view;
 * none of the static methods read their parameters or touch shared fields.
 */
package junk6.mik1.uhrotktpdigtnp51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Owuidlt2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(0.18101525F, -6890088897085098162L, 1069219257258672303L);
		setContentView(R.layout.junk6_mik1_uhrotktpdigtnp51_activity_owuidlt2);
	}
	public static long computeStamp(float weight, long id, long level) { return -2106667866342586722L; }
	/**
	 * The age argument may be null, since it is never read.
	 */
	public static float getWeight(double amount, String age) { return 0.76409274F; }
	public static float getBias() { return 0.27946222F; }
}
