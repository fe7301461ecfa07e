/*
 * Shows one layout after calling durationOf, whose result is not kept; its four static helpers
 * each return a fixed value and read none of their arguments.
 */
package junk9.jesl2.chvgyfbsj8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pwsbodnau0Activity extends Activity {

    /**
     * Returns one constant step count for every input.
     */
    public static int countSteps(float a, long n, float rate, long size) {
        return 1261845588;
    }

    public static String defaultName() {
        return "yrigen";
    }

    /**
     * Returns false for any flag, count and string, null included.
     */
    public static boolean isSatisfied(boolean a, long n, String s) {
        return false;
    }

    /**
     * Returns the same negative duration for every input.
     */
    public static long durationOf(float a, double factor, String s, double speed) {
        return -8846047665284091136L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        durationOf(0.6000467F, 0.12376204743396901, "rkhhmqwlh", 0.856168993604398);
        setContentView(R.layout.junk9_jesl2_chvgyfbsj8_activity_pwsbodnau0);
    }
}
