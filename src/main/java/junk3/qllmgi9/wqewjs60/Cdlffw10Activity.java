/*
 * Shows one screen. onCreate calls computeHandle with fixed arguments before inflating its layout.
 * Both helpers return a fixed long and read none of their parameters.
 */
package junk3.qllmgi9.wqewjs60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cdlffw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.computeHandle(false, -485359298, 0.8513364F, 0.8447409F);
        this.setContentView(R.layout.junk3_qllmgi9_wqewjs60_activity_cdlffw10);
    }
 
    public static long computeHandle(boolean max, int q, float threshold, float array) {
        return 4586022825558773158L;
    }

    /**
     * A negative constant comes back for every combination of inputs.
     */
    public static long computeToken(boolean conf, int alpha, double interval, boolean i) {
        return -6411985681667915342L;
    }
}
