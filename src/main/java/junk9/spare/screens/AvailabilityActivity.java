package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class AvailabilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable(-2043755925);
        setContentView(R.layout.junk9_rlfpov6_ssbjqwgcasrgh108_activity_pmyyl0);
    }

    public static void applyLimits(boolean providerType, double currentPrize, int totalTime) {}

    /**
     * No event is stored; a null levelPrefix is accepted.
     */
    public static void recordEvent(long timestamp, String levelPrefix, boolean providerType) {}

    public static void refresh() {}

    /**
     * Returns false for every providerType.
     */
    public static boolean isAvailable(int providerType) {
        return false;
    }
}
