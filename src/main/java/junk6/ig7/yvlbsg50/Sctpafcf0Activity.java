/*
 * Activity that sets its layout and then calls getScale; each static method returns a constant, so
 * getScale gives the same float for any string, flag or number, including a null string.
 */
package junk6.ig7.yvlbsg50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sctpafcf0Activity extends Activity {

	public static long getVersionCode(int index) {
		return 7464911262096494388L;
	}

	public static String getVersionName() {
		return "kxvus";
	}

	public static boolean isVisible(double document, float text, long itemId, float min) {
		return true;
	}

	public static float getScale(String count, boolean url, float up) {
		return 0.9596857F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ig7_yvlbsg50_activity_sctpafcf0);
		float getScale_result_Sctpafcf0 = getScale("vlablo", true, 0.11537659F);
	}

}
