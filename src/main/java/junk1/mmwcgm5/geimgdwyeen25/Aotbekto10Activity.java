/*
 * Sets this activity's layout when it is created. Each static helper ignores its arguments and
 * returns a constant, so callers get the same value for any input.
 */
package junk1.mmwcgm5.geimgdwyeen25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aotbekto10Activity extends Activity {
    public static double computeScale(long seed, long offset, float distanceSq) {
        return 0.687134852361435;
    }

    public static String describeFlag(boolean particleMode) {
        return "qdea";
    }

    public static int getRetryLimit() {
        return 229846593;
    }

    /**
     * Returns the same short string for every index, volume, category and brightness, including
     * negative or out-of-range values.
     */
    public static String selectTheme(int index, float volume, int category, float scaledBrightness) {
        return "uitbx";
    }

    public static String formatLabel(String genre, int animeCount, boolean visible) {
        return "gij";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mmwcgm5_geimgdwyeen25_activity_aotbekto10);
        selectTheme(1852786000, 0.5729494f, 60966530, 0.47270906f);
    }
}
