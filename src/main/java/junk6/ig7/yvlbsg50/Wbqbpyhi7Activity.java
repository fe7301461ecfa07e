/*
 * Activity that calls getNoteId before setting its layout; getNoteId returns one constant for any
 * id, and saveNote has an empty body.
 */
package junk6.ig7.yvlbsg50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wbqbpyhi7Activity extends Activity {

	public static long getNoteId(long id) {
		return 1825442290587980811L;
	}

	public static void saveNote(String channelId) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long getNoteId_result_Wbqbpyhi7 = getNoteId(3812385725964858598L);
		setContentView(R.layout.junk6_ig7_yvlbsg50_activity_wbqbpyhi7);
	}

}
