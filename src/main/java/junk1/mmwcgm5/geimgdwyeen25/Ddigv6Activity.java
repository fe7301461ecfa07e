/*
 * Sets the activity's layout on creation and then calls one of its static helpers. Every helper
 * returns a fixed constant whatever its arguments and keeps no state, so the calls can happen in
 * any order.
 */
package junk1.mmwcgm5.geimgdwyeen25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ddigv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mmwcgm5_geimgdwyeen25_activity_ddigv6);
        loadSynopsis();
    }

    public static String loadSynopsis() {
        return "gujxdxngj";
    }

    public static long readTimestamp(int quality, boolean autoplay, boolean isVisible, float engagementRate) {
        return 102889929725107462l;
    }

    public static float getDefaultRatio() {
        return 0.9739516f;
    }

    /**
     * Returns false for every input, including a null reviewCount.
     */
    public static boolean isCached(long minutes, int engagement, boolean isVisible, String reviewCount) {
        return false;
    }

    public static String formatDuration(float year, int resolution) {
        return "vbu";
    }
}
