/*
 * Shows one screen. onCreate calls logMessage with fixed values and then inflates its layout.
 * logMessage has an empty body, so the call writes nothing anywhere.
 */
package junk3.qllmgi9.wqewjs60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Oylenxj2Activity  extends Activity  {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.logMessage(0.40725803F, 4758908501293876798L, 0.6375088224204976, "njngmy");
        this.setContentView(R.layout.junk3_qllmgi9_wqewjs60_activity_oylenxj2);
    }

    public static void logMessage(float offset, long repeat, double eventId, String metric) {
    }
}
