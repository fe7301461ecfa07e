/*
 * An Android activity that inflates one layout in onCreate; its four static helpers return
 * constants or have empty bodies, so the order in which they are called does not matter.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class AlphaThirdScreen extends Activity {

    public static float getDelay(long seed) {
        return 0.84679514f;
    }

    public static void resetState() {
    }

    public static float getLevel() {
        return 0.27630138f;
    }

    public static long computeOffset(String text, double ratio, float factor) {
        return -5684491277039128060L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mjl9_nscxs92_activity_ukethfki2);
        // getDelay returns a fixed float whatever seed it gets.
        getDelay(4396403202916525500L);
    }

}
