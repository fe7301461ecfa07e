/*
 * Shows one layout after calling updateMetrics, whose body is empty, so the three values passed
 * have no effect.
 */
package junk0.ltodk1.ydlkiscx107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qtihl10Activity extends Activity {

    public static void updateMetrics(double first, float factor, double second) {
        
    }


	/**
	 * super.onCreate runs first, and then the layout is inflated.
	 */
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        updateMetrics(0.12866020993995686d, 0.48979974f, 0.6269620841594392d);

		setContentView(R.layout.junk0_ltodk1_ydlkiscx107_activity_qtihl10);
	}
}
