package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qhymx9_lvjbsrng86_activity_klpdgdtp1);
        gaugeLevel("nimeoae", 0.3500237704835082);
    }

    public static String describeEvent(long channelId, long offset, String prefix, double smallScale) {
        return "dhv";
    }

    /**
     * updateCache is not read, so nothing is cached; the same double comes back on each call.
     */
    public static double sampleRate(long timestamp, boolean updateCache, int adDur) {
        return 0.6311350709809531;
    }

    /**
     * Empty body: nothing is notified or stored.
     */
    public static void notifyUpdate(String prefix, boolean withAudio, int photoDur, double videoDur) {}

    public static float pickThreshold(long channelId, long timestamp, boolean updateCache) {
        return 0.8723092F;
    }

    /**
     * Returns one fixed float for any prefix or videoDur.
     */
    public static float gaugeLevel(String prefix, double videoDur) {
        return 0.13303429F;
    }
}
