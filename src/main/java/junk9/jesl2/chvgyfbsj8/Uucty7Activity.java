/*
 * Inflates one layout and then calls codeOf, dropping its constant result.
 */
package junk9.jesl2.chvgyfbsj8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uucty7Activity extends Activity {

    public static int codeOf(double level) {
        return -1584535635;
    }

    /**
     * Returns a fixed float; a, x, y and z are not read.
     */
    public static float blendRate(float a, float x, double y, int z) {
        return 0.7449846F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk9_jesl2_chvgyfbsj8_activity_uucty7);
        codeOf(0.5110807382428282);
    }
}
