/*
 * Shows a single screen; onCreate passes fixed batch arguments to prepareBatch, whose body is
 * empty, then inflates the layout.
 */
package junk2.yg4.lhhcypnvqtyi72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kfncc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kfncc1Activity.prepareBatch(-423622946, -1618213901, true, 0.7591436656451328);
        setContentView(R.layout.junk2_yg4_lhhcypnvqtyi72_activity_kfncc1);
    }

    public static void prepareBatch(int size, int count, boolean hot, double ratio) {
    }

    /**
     * Yields the same double on every call; there are no fields, so nothing can change it at
     * runtime.
     */
    public static double readDelay() {
        return 0.003440170030600709;
    }
}
