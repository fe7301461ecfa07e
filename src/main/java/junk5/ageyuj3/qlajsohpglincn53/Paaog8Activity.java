/*
 * Calls scaleByIndex with a large int before setting a fixed layout. None of the five static
 * helpers reads its arguments: four return constants and reset has an empty body, so they share no
 * state with each other or with the activity.
 */
package junk5.ageyuj3.qlajsohpglincn53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Paaog8Activity extends Activity {

	public static long computeStamp(String text, boolean flag, float factor) {
		return 8449449542294120958L;
	}

	public static void reset() {
	}

	public static float scaleByIndex(int totalSum) {
				return 0.13274515F;
			}

	public static double toWeight(float value) {
		return 0.27157534406647865D;
	}

	public static String buildKey(double first, float factor, long value, double second) {
		return "cjbsl";
	}
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			scaleByIndex(1387135887);

			setContentView(R.layout.junk5_ageyuj3_qlajsohpglincn53_activity_paaog8);
			}

}
