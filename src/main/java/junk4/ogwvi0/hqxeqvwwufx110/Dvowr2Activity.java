/*
 * Activity that runs base setup, calls computeRatio, then inflates its layout; its static helpers
 * keep no state and each returns a literal whatever it is given.
 */
package junk4.ogwvi0.hqxeqvwwufx110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dvowr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws SuperNotCalledException if onCreate skips this call.
		super.onCreate(savedInstanceState);
		// computeRatio yields 0.020442903f for any input, and the result is not kept.
		computeRatio(0.29225963f,  "qdoemqsih",  0.17969519f) ;

		setContentView(R.layout.junk4_ogwvi0_hqxeqvwwufx110_activity_dvowr2);
	}

	public static String readLabel(final int first,  final int second,  final String text){
		return "ntppvy" ;
	}

	public static float computeRatio(final float value,  final String text,  float scale) {
		final float result  =  0.020442903f ;
		return result ;
	}

	public static long computeStamp(final double value,  final float scale) {
		final long result  =  -5107594535940592183L;
		return result ;
	}
}
