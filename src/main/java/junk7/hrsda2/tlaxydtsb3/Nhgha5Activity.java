/*
 * Shows its own layout after calling durationScale. Each of the five static helpers returns a
 * fixed double or float regardless of input, and they share no fields, so they can be called in
 * any order.
 */
package junk7.hrsda2.tlaxydtsb3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nhgha5Activity extends Activity {

    public static double timeFactor(long l) {
        return 0.34466306745014264d;
    }

    public static double ratioForKey(String s, int i) {
        return 0.1717312103544072d;
    }

    public static float getScaleFactor() {
        return 0.72599155f;
    }

    public static double weightForFlag(boolean b) {
        return 0.2849292353181373d;
    }

    public static float durationScale(long l) {
        return 0.24045593f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long argument is ignored, and durationScale returns the same float for any value,
        // negative ones included.
        durationScale(-8212441996725084293l);

        setContentView(R.layout.junk7_hrsda2_tlaxydtsb3_activity_nhgha5);
    }
}
