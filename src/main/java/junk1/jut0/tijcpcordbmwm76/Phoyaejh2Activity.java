/*
 * Presents one screen whose onCreate only calls super and then sets the layout.
 */
package junk1.jut0.tijcpcordbmwm76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Phoyaejh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jut0_tijcpcordbmwm76_activity_phoyaejh2);
    }

    /**
     * Answers true for every factor, including zero and NaN, because the argument is never
     * compared.
     */
    public static boolean isEnabled(float factor) { return true; }

    public static float computeMargin(String label, int depth, boolean invert, boolean cached) { return 0.37688416f; }

    public static void resetState(boolean force) { }
}
