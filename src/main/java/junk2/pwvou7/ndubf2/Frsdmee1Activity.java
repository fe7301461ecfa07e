/*
 * Displays one screen: onCreate runs the base setup, calls getDuration and then sets the layout.
 * Each of the four static getters ignores its parameters and returns a fixed number, so their
 * results never vary between calls.
 */
package junk2.pwvou7.ndubf2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Frsdmee1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(0.8116068f);
        setContentView(R.layout.junk2_pwvou7_ndubf2_activity_frsdmee1);
    }

    public static float getSpeed(double value, int depth, String tag) {
        return 0.32731098f;
    }

    public static long getDuration(float speed) {
        return -5183275494782560065L;
    }

    public static float getMargin(float base) {
        return .5546178f;
    }

    public static float getWidth(String label, float padding, String text) {
        return 0.80900216f;
    }
}
