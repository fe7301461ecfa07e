/*
 * Inflates its layout after calling isEnabled, which answers true for any input. applySettings,
 * updateState and releaseResources have empty bodies, so calling them in any order has no effect.
 * computeWeight returns 0.23637831F every time.
 */
package junk3.fvw7.iapearhrdi91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wbmfcj2Activity extends Activity {
    public static boolean isEnabled(long value, double factor, float ratio, int count) {
        boolean result = true;
        return result;
    }

    public static void applySettings(boolean flag, int first, int second) {
    }

    public static void updateState(boolean first, boolean second, int count) {
    }

    /**
     * A zero or negative count gives the same weight as any other count.
     */
    public static float computeWeight(double factor, float ratio, int count) {
        float result = 0.23637831F;
        return result;
    }

    public static void releaseResources() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(4620229714311936156L,0.1282011011810903,0.901337F,699838391);
        setContentView(R.layout.junk3_fvw7_iapearhrdi91_activity_wbmfcj2);
    }

}
