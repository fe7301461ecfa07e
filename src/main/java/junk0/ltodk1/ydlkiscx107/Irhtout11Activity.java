/*
 * Shows one fixed layout. gateSignal returns true for any input and is not called during creation.
 */
package junk0.ltodk1.ydlkiscx107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Irhtout11Activity extends Activity {

    public static boolean gateSignal(double value, long stamp, float factor, int level) {
        return true;
    }


	/**
	 * Only the platform setup and the layout inflation happen here.
	 */
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

		setContentView(R.layout.junk0_ltodk1_ydlkiscx107_activity_irhtout11);
	}
}
