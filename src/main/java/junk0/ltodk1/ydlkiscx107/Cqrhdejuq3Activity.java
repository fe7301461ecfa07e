/*
 * Shows a single layout. adjustStamp and pickIndex each return a fixed value, and onCreate calls
 * pickIndex before inflating the layout.
 */
package junk0.ltodk1.ydlkiscx107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cqrhdejuq3Activity extends Activity {

    /**
     * The stamp argument has no effect, and every call yields the same negative long.
     */
    public static long adjustStamp(long stamp) {
        return -1206975503166244538l;
    }


    public static int pickIndex(boolean flag, String text, int index) {
        return -1736087084;
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        pickIndex(false, "sdklyfc", 1064222479);

		setContentView(R.layout.junk0_ltodk1_ydlkiscx107_activity_cqrhdejuq3);
	}
}
