package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(5215857463038365650L, 1235919367);
        setContentView(R.layout.junk9_ppdln0_hnfbpjfo104_activity_jltosk4);
    }

    /**
     * Both parameters are ignored, so any timestamp or channel id, including zero or negative,
     * gives the same int.
     */
    public static int computeIndex(long timestamp, int channelId) {
        return -1872203925;
    }
}
