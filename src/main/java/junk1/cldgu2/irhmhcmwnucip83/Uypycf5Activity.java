/*
 * An Android screen that blends two floats with a time, discards the result, and shows its own
 * layout.
 */
package junk1.cldgu2.irhmhcmwnucip83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uypycf5Activity extends Activity {

    /**
     * Returns true for every pair of times and either flag.
     */
    public static boolean isAllowed(long first, boolean flag, long second) {
        return true;
    }

    public static double computeBlend(float first, long time, float second) {
        return 0.1575769201943631;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uypycf5Activity.computeBlend(0.48151797f,4187577023997633398L,0.7620669f);

        setContentView(R.layout.junk1_cldgu2_irhmhcmwnucip83_activity_uypycf5);
    }
}
