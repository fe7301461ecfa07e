/*
 * Calls getLimit, which returns a small fixed float, and then inflates its own layout.
 */
package junk7.ucafdl5.mmkhrr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Obqqjl10Activity extends Activity {

    public static float getLimit() {
        return 0.008215368f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No state is read or changed, so moving this call does not alter onCreate.
        getLimit();

        setContentView(R.layout.junk7_ucafdl5_mmkhrr38_activity_obqqjl10);
    }
}
