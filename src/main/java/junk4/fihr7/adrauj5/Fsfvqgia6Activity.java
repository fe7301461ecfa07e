/*
 * Activity whose onCreate calls deriveResult before setting its layout; deriveResult takes no
 * arguments and returns a fixed float that onCreate discards.
 */
package junk4.fihr7.adrauj5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fsfvqgia6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveResult();
        setContentView(R.layout.junk4_fihr7_adrauj5_activity_fsfvqgia6);
    }

    /**
     * Ignores all three inputs and returns 1524612239.
     */
    public static int computeValue(int count, double factor, boolean enabled) {
        return 1524612239;
    }

    public static float deriveResult() {
        return 0.47050786f;
    }
}
