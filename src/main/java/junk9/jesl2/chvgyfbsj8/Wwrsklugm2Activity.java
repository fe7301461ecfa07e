/*
 * Shows one layout after calling stampFor, whose result is discarded; each helper returns a
 * constant that does not depend on its flags and strings.
 */
package junk9.jesl2.chvgyfbsj8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wwrsklugm2Activity extends Activity {

    /**
     * Returns the same long whichever flags and base are passed.
     */
    public static long stampFor(boolean flag, boolean other, String base) {
        return -5241755006761550330L;
    }
    public static float scoreOf(String tag, int limit) {
        return 0.746608F;
    }
    /**
     * Returns one fixed token for any flag and base.
     */
    public static long tokenFor(boolean flag, String base) {
        return -5795467000527073052L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        stampFor(true, true, "gbepymiwe");
        setContentView(R.layout.junk9_jesl2_chvgyfbsj8_activity_wwrsklugm2);
    }

}
