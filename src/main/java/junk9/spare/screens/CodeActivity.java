package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(-6165928697527567869L);
        setContentView(R.layout.junk9_rlfpov6_ssbjqwgcasrgh108_activity_uccsnfvj7);
    }

    public static int currentCount() {
        return -1129927118;
    }

    /**
     * Reports true for every videoDur and channelId, so no value fails this check.
     */
    public static boolean checkRange(int videoDur, long channelId) {
        return true;
    }

    /**
     * timestamp is ignored; any value gives the same int.
     */
    public static int resolveCode(long timestamp) {
        return 254204478;
    }
}
