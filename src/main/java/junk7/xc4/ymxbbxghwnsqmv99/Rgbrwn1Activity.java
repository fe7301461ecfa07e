/*
 * Shows a fixed layout as an Android screen, then calls scoreValue. Like the other two static
 * helpers, it returns a constant without reading its arguments, so the call changes nothing on
 * screen.
 */
package junk7.xc4.ymxbbxghwnsqmv99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rgbrwn1Activity extends Activity {

    public static double blendLevel(boolean inverted, double base, float alpha, double target) {
        return 0.6800340263630761;
    }
    /**
     * A rate of zero or NaN still returns the same constant, since no division takes place.
     */
    public static long sampleTime(boolean precise, double rate) {
        return 6519058387464498553L;
    }
    public static double scoreValue(float value, boolean normalized, int weight) {
        return 0.7447007595724163;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xc4_ymxbbxghwnsqmv99_activity_rgbrwn1);
        scoreValue(0.3010347f, true, 783419874);
    }
}
