/*
 * Shows one screen. onCreate does nothing besides the base setup and inflating its layout, and
 * computeRate returns the same double for any total.
 */
package junk3.qllmgi9.wqewjs60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Afwydlpgy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_qllmgi9_wqewjs60_activity_afwydlpgy3);
    }

    public static double computeRate(long total) {
        return 0.16592445438975545;
    }
}
