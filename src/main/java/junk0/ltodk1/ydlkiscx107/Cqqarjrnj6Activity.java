/*
 * Displays one layout screen. readSeed and testFlag return constants, and testFlag is called
 * during creation.
 */
package junk0.ltodk1.ydlkiscx107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cqqarjrnj6Activity extends Activity {

    public static int readSeed() {
        return -914631161;
    }


    /**
     * Returns true for any combination of arguments, including the false flag that onCreate
     * passes.
     */
    public static boolean testFlag(double value, float factor, int mask, boolean flag) {
        return true;
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        testFlag(0.1188519787528044d, 0.22445571f, -705534925, false);

		setContentView(R.layout.junk0_ltodk1_ydlkiscx107_activity_cqqarjrnj6);
	}
}
