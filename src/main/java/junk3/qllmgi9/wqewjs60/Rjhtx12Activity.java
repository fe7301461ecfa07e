/*
 * Shows one screen. onCreate inflates the layout and then calls validateInput with fixed values.
 */
package junk3.qllmgi9.wqewjs60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rjhtx12Activity  extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_qllmgi9_wqewjs60_activity_rjhtx12);
        this.validateInput(710815793, 0.1994505F, "qvpdhmed");
    }

    /**
     * Returns false for every input, so no op, list or threshold passes this check.
     */
    public static boolean validateInput(int op, float list, String threshold) {
        return false;
    }

    public static double scaleValue(int scale) {
        return 0.5477686071376003;
    }
}
