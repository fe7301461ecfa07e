package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class MatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rlfpov6_ssbjqwgcasrgh108_activity_xwpstkxab9);
    }

    public static double scaleByIndex(int prizeId, String levelPrefix, long channelId) {
        return 0.5630377656605966;
    }

    /**
     * The two doubles are not mixed; the output is fixed whatever providerType is.
     */
    public static double blendValues(double medRatio, double prevDelay, boolean providerType) {
        return 0.36103703161943734;
    }

    /**
     * Reports a match for every prevPrize and channel, including a null channel.
     */
    public static boolean isMatch(float prevPrize, String channel) {
        return true;
    }

    /**
     * The count does not depend on the three flags; all eight combinations return the same int.
     */
    public static int countActive(boolean updateCache, boolean enableSound, boolean adUnit) {
        return -1550829895;
    }
}
