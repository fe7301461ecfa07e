package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class FlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyFlag(0.45388007F, 5340805603179617325L, 1477438324);
        setContentView(R.layout.junk9_rlfpov6_ssbjqwgcasrgh108_activity_kkqemdvjp1);
    }

    /**
     * True for every input, so no bound on adLimit or smallerRatio is checked.
     */
    public static boolean verifyFlag(float smallerRatio, long timestamp, int adLimit) {
        return true;
    }

    public static float loadRatio() {
        return 0.7067636F;
    }

    public static double loadWeight() {
        return 0.09389805928308248;
    }

    /**
     * A fixed long, not read from storage or a clock.
     */
    public static long readStamp() {
        return 7435268274767563498L;
    }

    /**
     * Same int whether enableSound is true or false.
     */
    public static int pickCount(boolean enableSound) {
        return 2030354557;
    }
}
