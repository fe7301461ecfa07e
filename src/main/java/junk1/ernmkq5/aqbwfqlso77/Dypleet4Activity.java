/*
 * An Android screen that calls a notice helper with a fixed message and then shows its own layout;
 * the notice, reset and other helpers never read their arguments.
 */
package junk1.ernmkq5.aqbwfqlso77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dypleet4Activity extends Activity {

    public static float applyMultiplier(float factor) {
        return 0.42483592f;
    }

    public static String formatSummary(boolean flag, double value) {
        return "bkdsbnxb";
    }

    /**
     * The body is empty, so no notice appears and the message is ignored.
     */
    public static void showNotice(boolean flag, String message) {
    }

    public static boolean hasExpired(long time, int count, float ratio) {
        return false;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dypleet4Activity.showNotice(false,"gxbpqsk");

        setContentView(R.layout.junk1_ernmkq5_aqbwfqlso77_activity_dypleet4);
    }
}
