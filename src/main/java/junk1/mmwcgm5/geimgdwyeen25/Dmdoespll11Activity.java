/*
 * Sets the activity's layout on creation after one call to a static helper. Each helper either has
 * an empty body or returns a fixed constant, so none depends on its arguments or on earlier calls.
 */
package junk1.mmwcgm5.geimgdwyeen25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dmdoespll11Activity extends Activity {
    public static void clearHistory() {
    }

    public static void setSafeSearch(boolean itemCount) {
    }

    public static double weightFor(boolean isNew, int publishYear) {
        return 0.378086873145811;
    }

    /**
     * Returns the same score for all eight combinations of the three flags.
     */
    public static double scoreMatch(boolean matchesQuery, boolean matchesTitle, boolean matchesDescription) {
        return 0.7387473883646757;
    }

    public static float getQueryBoost() {
        return 0.93524295f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(true, -203669681);
        setContentView(R.layout.junk1_mmwcgm5_geimgdwyeen25_activity_dmdoespll11);
    }
}
