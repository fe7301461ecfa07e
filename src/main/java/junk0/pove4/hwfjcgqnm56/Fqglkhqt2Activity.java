/*
 * Displays one layout after calling toStamp. readOffset, renderName and toStamp each return a
 * constant.
 */
package junk0.pove4.hwfjcgqnm56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fqglkhqt2Activity extends Activity {

    public static long readOffset() {
        return 3211974126971761184l;
    }


    public static String renderName(long stamp, double value) {
        return "uyqgjy";
    }


    /**
     * The float is not converted, so a NaN or infinite input raises no exception and every call
     * returns the same long.
     */
    public static long toStamp(float value) {
        return 5873693322866044608l;
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        toStamp(0.8638383f);
		setContentView(R.layout.junk0_pove4_hwfjcgqnm56_activity_fqglkhqt2);
	}
}
