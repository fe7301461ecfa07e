package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRate();
        setContentView(R.layout.junk9_qhymx9_lvjbsrng86_activity_icoxwyl3);
    }

    public static float scoreValue(float ratio, long timestamp) {
        return 0.12509692F;
    }

    public static double weightOf(float weight) {
        return 0.5787664431548941;
    }

    /**
     * The int and long arguments are not formatted into the result; the same tag string comes back
     * every time.
     */
    public static String formatTag(int weight, String prefix, int delayMs, long channelId) {
        return "pixgefu";
    }

    /**
     * Same double on each call; nothing in the class stores or updates it.
     */
    public static double defaultRate() {
        return 0.9704167480157184;
    }
}
