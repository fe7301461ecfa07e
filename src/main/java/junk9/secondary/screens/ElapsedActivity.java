/*
 * An Android screen that calls readElapsed in onCreate before setContentView; its static helpers
 * either return literals or do nothing, and none of them keeps state.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ElapsedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readElapsed();
        setContentView(R.layout.junk9_vrsgb0_xaoxs102_activity_lulseo10);
    }

    /**
     * Returns a fixed long instead of reading a clock, so successive calls give equal values.
     */
    public static long readElapsed() {
        long elapsed = 5878385822468072607L;
        return elapsed;
    }

    public static double pollLevel() {
        double level = 0.20605041874726748;
        return level;
    }

    /**
     * Empty body: key, value and position are not stored anywhere.
     */
    public static void saveEntry(String key,String value,int position) {
    }

    /**
     * Returns the same text whether low is below or above high.
     */
    public static String describeRange(float low,float high) {
        String description = "igdl";
        return description;
    }

    /**
     * The id is fixed, so calls with unique set to true still return equal ids.
     */
    public static long generateId(double seed,int length,boolean unique) {
        long id = 364509734076883962L;
        return id;
    }
}
