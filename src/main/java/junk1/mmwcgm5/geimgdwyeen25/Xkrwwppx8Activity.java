/*
 * Sets the activity's layout on creation and then calls one static helper. Each helper returns a
 * fixed constant, so results never depend on the arguments or on which helper ran before.
 */
package junk1.mmwcgm5.geimgdwyeen25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xkrwwppx8Activity extends Activity {
    public static String formatEntry(String term, int animeCount) {
        return "sam";
    }

    public static double computeDecay(double expiryTime, long bufferSize, float prefetch) {
        return 0.043190137604037115;
    }

    public static int getRetentionDays(float release, double updatedAt) {
        return -310155822;
    }

    /**
     * Returns false every time, with no input to vary the result.
     */
    public static boolean isExpired() {
        return false;
    }

    public static long getLastViewedAt() {
        return 3843185144568360016l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mmwcgm5_geimgdwyeen25_activity_xkrwwppx8);
        formatEntry("ddknnlt", 561111470);
    }
}
