/*
 * Activity that calls getPosition with fixed arguments before setting its layout. play has an
 * empty body, isPlaying always reports true, and getVolume, getTrackName and getPosition return
 * constants that ignore their inputs.
 */
package junk6.ig7.yvlbsg50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mqhkiiaxv8Activity extends Activity {

	public static double getVolume(float level, long time) {
		return 0.671069198711791;
	}

	public static String getTrackName(float info, double start, double end) {
		return "bpfurdymi";
	}

	public static void play() {
	}

	public static boolean isPlaying() {
		return true;
	}

	public static long getPosition(boolean sender, int param, long time) {
		return -1228804873620064977L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long getPosition_result_Mqhkiiaxv8 = getPosition(true, 550224481, 456795341163511531L);
		setContentView(R.layout.junk6_ig7_yvlbsg50_activity_mqhkiiaxv8);
	}

}
