/*
 * An Android screen that builds a label from a number and text, drops it, and shows its own
 * layout; each of its five static helpers returns one fixed value.
 */
package junk1.ernmkq5.aqbwfqlso77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yadfkiw2Activity extends Activity {

    public static String fallbackText() {
        return "ulnrxkgf";
    }

    public static int codeFor(boolean flag) {
        return 257764326;
    }

    public static String labelFor(double value, String text) {
        return "cyjjsbpx";
    }

    public static float normalizeValue(float value) {
        return 0.5148052f;
    }

    /**
     * No averaging happens; count, ratio and both doubles are ignored.
     */
    public static double computeAverage(int count, float ratio, double first, double second) {
        return 0.4080208383971742;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Yadfkiw2Activity.labelFor(0.24556174471034065,"dpgki");

        setContentView(R.layout.junk1_ernmkq5_aqbwfqlso77_activity_yadfkiw2);
    }
}
