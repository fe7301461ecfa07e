/*
 * Displays one layout screen. The five static readers return constants that ignore any arguments,
 * and onCreate calls readBatch before setting the layout.
 */
package junk0.ltodk1.ydlkiscx107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ubtnsfrq13Activity extends Activity {

    public static long readWindow() {
        return -2886004383219788791l;
    }


    public static int readSlot() {
        return 1732306922;
    }


    /**
     * Returns the same float for every input. Start and end are not compared, so an end that comes
     * before the start is accepted.
     */
    public static float weighSample(long start, String label, long end, double weight) {
        return 0.37489784f;
    }


    public static int readBatch() {
        return 648268326;
    }


    public static float readWeight() {
        return 0.70996135f;
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        readBatch();

		setContentView(R.layout.junk0_ltodk1_ydlkiscx107_activity_ubtnsfrq13);
	}
}
