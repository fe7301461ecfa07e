/*
 * Shows one screen. onCreate calls readRatio, which returns a fixed double, then inflates the
 * layout. clearBuffer has an empty body and touches no state.
 */
package junk3.qllmgi9.wqewjs60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bdbie9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.readRatio();
        this.setContentView(R.layout.junk3_qllmgi9_wqewjs60_activity_bdbie9);
    }

    public static double readRatio() {
        return 0.27836861084616105;
    }

    public static void clearBuffer() {
    }
}
