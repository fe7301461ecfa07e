/*
 * An Android activity that calls initSystem, discards the string and inflates its layout;
 * initSystem and setIndex read none of their parameters and each return a fixed literal.
 */
package junk9.dtc5.qkokhdhaccjvr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tvvifq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSystem(-4104065750128519827L, 0.175241F, true, "qwhbup");
        setContentView(R.layout.junk9_dtc5_qkokhdhaccjvr95_activity_tvvifq1);
    }

    public static int setIndex(float ratio) {
        int index;
        index = 1634188860;
        return index;
    }

    public static String initSystem(long timestamp, float ratio, boolean enabled, String key) {
        return "shfcksp";
    }

}
