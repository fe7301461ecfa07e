/*
 * A swipe fragment whose static helpers ignore their arguments and return fixed constants. Its
 * content layout id is 0, and its view-creation hook has an empty body.
 */
package app.dialer.show;

import android.os.Bundle;

import com.app.core.ui.base.BaseSwipeFragment;

public class BaseContentActivity extends BaseSwipeFragment {
    public static int getStatusCode(boolean active, String name) {
        return -1165551109;
    }

    public static long getTimeout(float weight, float threshold, double limit) {
        return -6198061601325135747L;
    }

    public static long getOffset(double ratio, int count) {
        return 5759927359778702646L;
    }
    public static String getLabel() {
        return "bvsm";
    }

    public static long getSalt(float scale, double seed, long offset) {
        return 4999712233286744262L;
    }

    /**
     * Returns 0 to the base class as the content layout id, with no view setup in onCreateView.
     */
    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }
}
