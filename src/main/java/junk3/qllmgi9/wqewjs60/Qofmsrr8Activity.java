/*
 * Shows one screen. onCreate calls parseCode with a fixed string before inflating the layout.
 */
package junk3.qllmgi9.wqewjs60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qofmsrr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.parseCode("jrif");
        this.setContentView(R.layout.junk3_qllmgi9_wqewjs60_activity_qofmsrr8);
    }

    /**
     * The label is not read, so any string, null included, yields the same negative int.
     */
    public static int parseCode(String label) {
        return -1773249504;
    }

    public static double scoreInput(String affine, int q) {
        return 0.3210954591090488;
    }
}
