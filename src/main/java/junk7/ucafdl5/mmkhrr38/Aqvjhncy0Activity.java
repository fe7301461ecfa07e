/*
 * Calls getRatio, which returns a fixed float, and then shows its own layout.
 */
package junk7.ucafdl5.mmkhrr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aqvjhncy0Activity extends Activity {

    public static float getRatio() {
        return 0.20474029f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call touches no state, so its place before setContentView does not matter.
        getRatio();

        setContentView(R.layout.junk7_ucafdl5_mmkhrr38_activity_aqvjhncy0);
    }
}
