/*
 * Calls scaleFactor with fixed arguments, discards its result and then inflates its layout
 * resource.
 */
package junk5.tiji5.gdjfdk19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gvqhybk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(8930627341111571608L, true, 0.9550682085508494);
        setContentView(R.layout.junk5_tiji5_gdjfdk19_activity_gvqhybk7);
    }

    /**
     * The seed, flag and ratio are not read, so any input gives the same double.
     */
    public static double scaleFactor(long seed, boolean enabled, double ratio) {
        return 0.215999995516028;
    }

    /**
     * Gives one int for every label, null included.
     */
    public static int lookupPriority(String label) {
        return 130235709;
    }
}
