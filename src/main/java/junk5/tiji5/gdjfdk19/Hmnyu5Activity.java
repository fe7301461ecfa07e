/*
 * Calls defaultScale, ignores its value and sets its content view from a layout resource.
 */
package junk5.tiji5.gdjfdk19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hmnyu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultScale();
        setContentView(R.layout.junk5_tiji5_gdjfdk19_activity_hmnyu5);
    }

    /**
     * Returns a literal and takes no inputs, so every call yields the same float.
     */
    public static float defaultScale() {
        return 0.16088092F;
    }

    public static String defaultLabel() {
        return "mda";
    }
}
