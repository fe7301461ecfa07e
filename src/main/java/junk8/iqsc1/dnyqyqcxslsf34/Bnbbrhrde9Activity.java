/*
 * On creation, calls isStale with a fixed timestamp, ignores the answer, and loads its layout.
 * Every static method disregards its input: isStale is always false, and clampIndex returns one
 * constant whatever index it gets.
 */
package junk8.iqsc1.dnyqyqcxslsf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Bnbbrhrde9Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStale(5452760697624678104L);
        setContentView(R.layout.junk8_iqsc1_dnyqyqcxslsf34_activity_bnbbrhrde9);
    }

    public static boolean isStale(long timestamp) {
        return false;
    }

    public static int toPriority(float value) {
        return 1727668379;
    }

    public static double scaleFactor(boolean enabled) {
        return 0.3829451786824781;
    }

    public static long sumTicks(double first, double second) {
        return 6627549559513394082L;
    }

    public static int clampIndex(int index) {
        return 1725510031;
    }
}
