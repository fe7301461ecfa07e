/*
 * Shows one screen. onCreate calls buildLabel before inflating the layout. buildLabel returns the
 * same short string for any diff, and resetCounter has an empty body.
 */
package junk3.qllmgi9.wqewjs60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pwiqcix0Activity  extends Activity  {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.buildLabel(0.2099415F);
        this.setContentView(R.layout.junk3_qllmgi9_wqewjs60_activity_pwiqcix0);
    }

    public static String buildLabel(float diff) {
        return "ywlq";
    }

    public static void resetCounter(long accuracy, int baseline) {
    }
}
