/*
 * Shows a single screen; onCreate calls mixLevel with fixed inputs before inflating the layout.
 * The five static helpers each return a constant and share no state, so the order of calls has no
 * effect.
 */
package junk3.dhes2.nfmctpd35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ekuiqiku7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ekuiqiku7Activity.mixLevel(0.25803363f, -3221669637440051772L, 0.16178972f, -558713903);
        setContentView(R.layout.junk3_dhes2_nfmctpd35_activity_ekuiqiku7);
    }

    public static String readTag() {
        return "jloqjl";
    }

    public static float gaugeValue(int step, double factor, float limit) {
        return 0.18334681f;
    }

    /**
     * Returns the same int whether the strings are null, empty or equal.
     */
    public static int countMatches(String raw, String raw2, String clean, float item) {
        return 440311489;
    }

    public static float mixLevel(float ratio, long basis, float gain, int index) {
        return 0.3531248f;
    }

    public static float weighStamp(long tick, String label, long stamp) {
        return 0.7607608f;
    }
}
