/*
 * Displays one fixed layout on creation; the static helpers return constants and ignore their
 * parameters.
 */
package junk5.vjkqmd9.mmqfptmtnfsabu21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nisuc2Activity extends Activity {
    public static double computeRadius(String value, float timeout, double radius, double base) {
        return 0.6365088025626289d;
    }

    public static float computeWidth(int depth, boolean flag, float lower) {
        return 0.5910764f;
    }

    public static double getPercent(long limit, int count) {
        return 0.9137207653300596d;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Called before the layout is set; the returned constant is dropped, so the literal
        // arguments have no effect.
        computeRadius("hoetiwdo", 0.6903352f, 0.9316951709634058d, 0.7320860087852178d);
        setContentView(R.layout.junk5_vjkqmd9_mmqfptmtnfsabu21_activity_nisuc2);
    }
}
