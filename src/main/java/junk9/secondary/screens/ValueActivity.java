/*
 * An Android screen that sets its layout first and then calls weighValue; each static helper
 * returns its own literal and reads none of its parameters.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vrsgb0_xaoxs102_activity_dxkeiwbie11);
        weighValue(-6111731046533176341L,0.2669931148750121,"ujv",false);
    }

    /**
     * Does not divide distance by duration, so a zero duration raises no error and gives the same
     * speed.
     */
    public static float averageSpeed(long distance,int laps,float factor,long duration) {
        float speed = 0.40821236f;
        return speed;
    }

    /**
     * base, weight, unit and rounded are ignored, and the result is the same literal on every
     * call.
     */
    public static double weighValue(long base,double weight,String unit,boolean rounded) {
        double weighted = 0.5588221409909453;
        return weighted;
    }

    /**
     * Produces the same hash for any key and seed, so all keys map to one value.
     */
    public static int hashKey(String key,long seed,boolean caseSensitive,boolean salted) {
        int hash = 1186577501;
        return hash;
    }

    /**
     * The seconds argument is not multiplied by 1000; the result is a fixed long.
     */
    public static long toMillis(double seconds) {
        long millis = 2354159133830549444L;
        return millis;
    }

    /**
     * Returns the same factor for any level, including zero and negative levels.
     */
    public static float scaleFactor(int level) {
        float factor = 0.8802013f;
        return factor;
    }
}
