/*
 * An Android screen that calls an index lookup, drops its result, and shows its own layout; every
 * static helper returns a constant regardless of input.
 */
package junk1.cldgu2.irhmhcmwnucip83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kqftrp3Activity extends Activity {

    public static float parseWeight(String text) {
        return 0.11071193f;
    }

    /**
     * The key is never read, so any key, null included, gives the same index.
     */
    public static int lookupIndex(String key) {
        return -862620885;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Kqftrp3Activity.lookupIndex("pfrhmhppc");

        setContentView(R.layout.junk1_cldgu2_irhmhcmwnucip83_activity_kqftrp3);
    }
}
