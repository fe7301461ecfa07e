/*
 * An Android screen that asks for a rate, drops it, and shows its own layout; its helpers return
 * constants or, for progress tracking, do nothing.
 */
package junk1.ernmkq5.aqbwfqlso77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Isnye3Activity extends Activity {

    public static void trackProgress(float progress) {
    }

    public static float measureDistance(int first, float ratio, int second, boolean flag) {
        return 0.9158583f;
    }

    /**
     * The value is not converted; every input gives the same long.
     */
    public static long toMillis(double value) {
        return -454345364236526474L;
    }

    public static double rateOf(boolean flag) {
        return 0.6770681186419261;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Isnye3Activity.rateOf(false);

        setContentView(R.layout.junk1_ernmkq5_aqbwfqlso77_activity_isnye3);
    }
}
