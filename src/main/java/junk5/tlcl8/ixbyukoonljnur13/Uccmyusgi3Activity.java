/*
 * Activity that calls computeOffset with literal arguments before inflating its layout; the offset
 * is discarded.
 */
package junk5.tlcl8.ixbyukoonljnur13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uccmyusgi3Activity extends Activity {

    /**
     * Every input, including the long index and the threshold, is ignored and the same positive
     * offset comes back.
     */
    public static int computeOffset(double base, long idx, double weight, int threshold) {
        return 33240940;
    }

    public static double getWeight() {
        return 0.35387547469981384;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.7502275333231854, 9004473882132209179L, 0.30039243878686317, 1142630964);
		setContentView(R.layout.junk5_tlcl8_ixbyukoonljnur13_activity_uccmyusgi3);
	}

}
