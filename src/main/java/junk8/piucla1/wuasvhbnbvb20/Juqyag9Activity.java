/*
 * Shows one screen and, after inflating its layout, calls isAccepted and drops the result; the
 * static helpers each give a fixed boolean, int or double regardless of input.
 */
package junk8.piucla1.wuasvhbnbvb20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Juqyag9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_piucla1_wuasvhbnbvb20_activity_juqyag9);
        // Yields true whatever threshold and factor are passed.
        isAccepted(0.16748063170910266, 0.14707613f);
    }

    public static boolean isAccepted(double threshold, float factor) {
        return true;
    }

    public static boolean isEnabledAt(long token) {
        return true;
    }

    public static int getPriorityLevel() {
        return 715503154;
    }

    public static double getRatio() {
        return 0.08577003866084187;
    }
}
