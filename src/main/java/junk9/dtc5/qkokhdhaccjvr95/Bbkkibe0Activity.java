/*
 * An Android activity that calls setTemperature, whose double and boolean are not read and whose
 * fixed long result onCreate discards, and then inflates its layout.
 */
package junk9.dtc5.qkokhdhaccjvr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bbkkibe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTemperature(0.8954476237623156, true);
        setContentView(R.layout.junk9_dtc5_qkokhdhaccjvr95_activity_bbkkibe0);
    }

    public static long setTemperature(double value, boolean enabled) {
        return -5085955280892682391L;
    }

}
