/*
 * Looks up a queue code for a fixed value, flag, key and label, drops it and shows the screen's
 * layout.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class QueueActivity extends Activity {

    public static double computeQueueWeight(boolean first, long id, boolean last, int count) {
        return 0.535281614116338;
    }

    /**
     * The key and label are never read, so null or empty strings give the same constant.
     */
    public static int queueCodeFor(double value, boolean flag, String key, String label) {
        return -1400254088;
    }

    public static float getQueueVolume() {
        return 0.8744696F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueCodeFor(0.33137867006846844, false, "wyeth", "gxxhqnte");
        setContentView(R.layout.junk6_qdhapd1_ydsqx112_activity_fyjbdaep2);
    }
}
