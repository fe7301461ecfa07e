/*
 * Shows one screen and, after the layout is set, calls getSmoothedRatio and discards its fixed
 * double; getBaseWeight returns a fixed float and is not called here.
 */
package junk8.piucla1.wuasvhbnbvb20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ylrix8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_piucla1_wuasvhbnbvb20_activity_ylrix8);
        getSmoothedRatio(false, 7564490723161380016L, 0.3005216f);
    }

    public static float getBaseWeight() {
        return 0.38010818f;
    }

    public static double getSmoothedRatio(boolean invert, long flags, float ratio) {
        return 0.12144383753333654;
    }
}
