/*
 * Builds a home title from a fixed index, prefix and suffix, discards it and shows the screen's
 * layout.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class HomeActivity extends Activity {

    public static float getHomeRatio(boolean enabled, boolean visible) {
        return 0.5160732F;
    }

    /**
     * The prefix and suffix are not joined into the result; the same short string comes back for
     * any input.
     */
    public static String buildHomeTitle(int index, String prefix, String suffix) {
        return "xlo";
    }

    public static int computeHomeRank(float score, String name, String tag, float weight) {
        return 1564079419;
    }

    public static String formatHomeTime(float hours, float minutes) {
        return "tflfam";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHomeTitle(-349491849, "urxiracdf", "pmnoolye");
        setContentView(R.layout.junk6_qdhapd1_ydsqx112_activity_chhhji1);
    }
}
