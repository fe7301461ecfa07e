package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("mmearfuh", -895871555, -1496400169, -379445243540652676L);
        setContentView(R.layout.junk9_rlfpov6_ssbjqwgcasrgh108_activity_juifsngus2);
    }

    /**
     * userChoice and updateCache do not affect the answer.
     */
    public static boolean checkAccess(long channelId, boolean updateCache, boolean userChoice, int offset) {
        return true;
    }

    public static double measureRatio(String prefix, int adLimit, int offset, long timestamp) {
        return 0.4449968840650057;
    }

    /**
     * The same int for any weightMax, adLimit, prefix or offset.
     */
    public static int selectIndex(float weightMax, int adLimit, String prefix, int offset) {
        return -796839800;
    }

    public static boolean isLocked() {
        return false;
    }
}
