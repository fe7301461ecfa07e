package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SlotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.38544673F, true);
        setContentView(R.layout.junk9_qhymx9_lvjbsrng86_activity_hhtqhclr5);
    }

    /**
     * Neither weight nor enabled changes the result.
     */
    public static int computeSlot(float weight, boolean enabled) {
        return 416602068;
    }

    /**
     * The four inputs are not combined, so large values cannot overflow here; the same int is
     * returned.
     */
    public static int computeBucket(long timestamp, int offset, int weight, int bias) {
        return 1348136215;
    }
}
