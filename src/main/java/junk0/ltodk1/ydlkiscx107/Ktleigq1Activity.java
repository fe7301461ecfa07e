/*
 * Displays one layout after calling matchPair, which reports false for any two strings. readBase
 * returns a constant integer.
 */
package junk0.ltodk1.ydlkiscx107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ktleigq1Activity extends Activity {

    /**
     * Does not compare its arguments, so even identical strings yield false.
     */
    public static boolean matchPair(String first, String second) {
        return false;
    }


    public static int readBase() {
        return 728348652;
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        matchPair("bqhsxrdm", "prgxofxnva");
		setContentView(R.layout.junk0_ltodk1_ydlkiscx107_activity_ktleigq1);
	}
}
