package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class AccessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-4684399026864523321L, -697876558327134688L, -1200475091);
        setContentView(R.layout.junk9_qhymx9_lvjbsrng86_activity_ypmmtvo7);
    }

    public static float defaultScale() {
        return 0.7079209F;
    }

    public static int countSlots(long channelId, double mediumRatio) {
        return 1947942788;
    }

    /**
     * Returns false for all inputs; onCreate does not branch on it, so the layout is set either
     * way.
     */
    public static boolean isAllowed(long channelId, long timestamp, int adDur) {
        return false;
    }

    /**
     * The returned long does not scale with adDur or videoDur; zero or negative durations give the
     * same value.
     */
    public static long timeoutMillis(int adDur, double videoDur) {
        return 8140691283844966297L;
    }

    public static boolean isEnabled() {
        return true;
    }
}
