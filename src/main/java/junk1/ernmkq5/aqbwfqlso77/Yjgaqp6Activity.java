/*
 * An Android screen that checks readiness, discards the answer, and shows its own layout; its five
 * static helpers take few or no inputs and each returns a constant.
 */
package junk1.ernmkq5.aqbwfqlso77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yjgaqp6Activity extends Activity {

    public static double baseWeight() {
        return 0.4046758091644539;
    }

    public static String statusName() {
        return "xvh";
    }

    public static double defaultScale() {
        return 0.06620837267834156;
    }

    /**
     * Returns the same title for any floats and either flag.
     */
    public static String pickTitle(float first, boolean flag, float second) {
        return "ybxih";
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Yjgaqp6Activity.isReady();

        setContentView(R.layout.junk1_ernmkq5_aqbwfqlso77_activity_yjgaqp6);
    }
}
