/*
 * Shows one screen. onCreate calls computeLevel with fixed values, a string among them, before
 * inflating the layout. The three static helpers keep no state and read none of their arguments.
 */
package junk3.qllmgi9.wqewjs60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Liswtlf11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.computeLevel(4723013167421194183L, "qvvjldrh", 0.712615F, -775435674);
        this.setContentView(R.layout.junk3_qllmgi9_wqewjs60_activity_liswtlf11);
    }
 
    public static boolean checkFlag(double candidate, int sequence, float alpha) {
        return true;
    }

    /**
     * Returns true for any percentage, whether negative or above 100.
     */
    public static boolean isActive(int percentage) {
        return true;
    }

    public static float computeLevel(long value, String id, float offset, int signal) {
        return 0.22205192F;
    }
}
