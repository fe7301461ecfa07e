/*
 * Calls the empty dispatchTick before inflating the activity's single layout, so only the layout
 * shapes the screen.
 */
package junk9.jesl2.chvgyfbsj8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ihptqbpqo10Activity extends Activity {

    /**
     * Empty body; none of its arguments is read.
     */
    public static void dispatchTick(boolean a, long n, double rate, double base) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        dispatchTick(false, -2842656656261200556L, 0.29366465781345585, 0.9510176339314483);
        setContentView(R.layout.junk9_jesl2_chvgyfbsj8_activity_ihptqbpqo10);
    }
}
