/*
 * Fetches a control label for a fixed index, ignores it and shows the screen's layout.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ControlsActivity extends Activity {

    public static String controlLabel(int index) {
        return "lyiq";
    }

    public static void resetControls() {
    }

    /**
     * Returns one constant for any index and for any from and to bounds.
     */
    public static int controlCode(int index, long from, long to) {
        return 214883082;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controlLabel(-266822528);
        setContentView(R.layout.junk6_qdhapd1_ydsqx112_activity_fyponwin0);
    }
}
