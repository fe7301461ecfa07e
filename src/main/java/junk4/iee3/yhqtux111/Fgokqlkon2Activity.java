/*
 * Sets up an activity that calls setThreshold, whose body is empty, before inflating its layout;
 * averageWeight and measureDelta return fixed doubles whatever they are passed, and setLevel does
 * nothing.
 */
package junk4.iee3.yhqtux111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fgokqlkon2Activity extends Activity {
    public static double averageWeight(double input, String property, float delta) {
        return 0.9906847786033729;
    }

    public static void setLevel(int level) {
    }

    /**
     * Takes one double and does nothing with it.
     */
    public static void setThreshold(double weights) {
    }

    public static double measureDelta(boolean flag, boolean switcher, float tracker, boolean booster) {
        return 0.44141101345773326;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setThreshold(0.03364171239842795);
        setContentView(R.layout.junk4_iee3_yhqtux111_activity_fgokqlkon2);
    }
}
