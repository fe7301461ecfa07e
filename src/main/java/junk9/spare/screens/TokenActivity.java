package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupToken("crrqs", "wiw", -6050609994359330511L);
        setContentView(R.layout.junk9_rlfpov6_ssbjqwgcasrgh108_activity_tupvirnx8);
    }

    /**
     * No table is consulted; any prefix, tag or channelId, null strings included, yields the same
     * long.
     */
    public static long lookupToken(String levelPrefix, String tag, long channelId) {
        return 1137814566574052296L;
    }

    /**
     * False for every photoDur and reward value.
     */
    public static boolean matchesMode(int photoDur, boolean reward) {
        return false;
    }
}
