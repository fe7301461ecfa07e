/*
 * Shows one screen. onCreate calls mixSeed with fixed values and then inflates the layout. Each of
 * the four static helpers returns a constant, so hashKey, isValid and computeWeight give identical
 * results for any input.
 */
package junk3.qle4.maqethxihhaor82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yavsfyfyu8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mixSeed(0.8365785640127692, 0.23365664F);
        this.setContentView(R.layout.junk3_qle4_maqethxihhaor82_activity_yavsfyfyu8);
    }

    public static int hashKey(String target, long nextIndex) {
        return 2105065140;
    }

    /**
     * Neither token nor diff affects the returned long.
     */
    public static long mixSeed(double token, float diff) {
        return 304797018319665696L;
    }

    public static boolean isValid(float value) {
        return true;
    }

    public static double computeWeight(boolean bias, long steps, float floor, float side) {
        return 0.5873795980535049;
    }
}
