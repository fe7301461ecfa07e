/*
 * Shows one layout after calling weightAt with a large index, whose result is dropped; all three
 * helpers return constants.
 */
package junk9.jesl2.chvgyfbsj8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jyqvdyvef1Activity extends Activity {

    /**
     * Returns one fixed label for any n, negative values included.
     */
    public static String labelAt(long n) {
        return "frummr";
    }

    /**
     * Returns the same weight for every n.
     */
    public static double weightAt(long n) {
        return 0.7301151258930393;
    }

    public static double defaultWeight() {
        return 0.5471574784128997;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        weightAt(8310214772357072481L);
        setContentView(R.layout.junk9_jesl2_chvgyfbsj8_activity_jyqvdyvef1);
    }
}
