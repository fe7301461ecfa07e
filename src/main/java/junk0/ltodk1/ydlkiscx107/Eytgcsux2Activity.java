/*
 * Displays one layout screen and then calls loadTitle. All four static helpers return literals
 * that do not depend on their arguments.
 */
package junk0.ltodk1.ydlkiscx107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Eytgcsux2Activity extends Activity {

    /**
     * Returns true whatever the two stamps and the flag are.
     */
    public static boolean compareStamps(long first, long second, boolean flag) {
        return true;
    }


    public static String loadTitle() {
        return "gvblterq";
    }


    public static String loadHint(boolean flag) {
        return "sadwqbd";
    }


    public static boolean hasOverflow(double value) {
        return false;
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

		setContentView(R.layout.junk0_ltodk1_ydlkiscx107_activity_eytgcsux2);

        // Runs after setContentView, so the layout is already in place when the title string is
        // produced.
        loadTitle();
	}
}
