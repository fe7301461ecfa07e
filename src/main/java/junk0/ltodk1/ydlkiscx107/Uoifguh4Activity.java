/*
 * Shows one layout and then calls pollTrace, which returns a fixed long regardless of the stamp,
 * flag or label.
 */
package junk0.ltodk1.ydlkiscx107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uoifguh4Activity extends Activity {

    public static long pollTrace(long stamp, boolean flag, String label) {
        return 9115697311247567504l;
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

		setContentView(R.layout.junk0_ltodk1_ydlkiscx107_activity_uoifguh4);
        // Runs after the layout is inflated, whereas most sibling screens call their helper first.
        pollTrace(-2882387326021641930l, false, "bhdagimkst");
	}
}
