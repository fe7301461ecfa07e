package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class EntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qhymx9_lvjbsrng86_activity_wanuxlmvc4);
        logEntry(2930406655364952256L, 5087823656566838968L, "juat");
    }

    /**
     * Accepts a null prefix and any offset or channel id without effect.
     */
    public static void logEntry(long offset, long channelId, String prefix) {}

    /**
     * Empty body; any delayFactor, including negative or NaN, is accepted.
     */
    public static void applyDelay(float delayFactor, int adDur, long offset) {}
}
