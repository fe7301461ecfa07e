/*
 * Shows one layout: onCreate inflates it and then calls checkLabel, whose constant false result is
 * not kept, so the screen depends only on the layout resource.
 */
package junk9.gao6.qwqbikeuj27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Clfbnpqqk12Activity extends Activity {

    /**
     * Returns false for every text and threshold, null text included.
     */
    public static boolean checkLabel(String text, double threshold) {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk9_gao6_qwqbikeuj27_activity_clfbnpqqk12);
        checkLabel("wcx", 0.1382791603598248);
    }
}
