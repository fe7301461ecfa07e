/*
 * An Android activity that calls getFlag, which returns a fixed string whether enabled is true or
 * false, discards it and inflates its layout.
 */
package junk9.dtc5.qkokhdhaccjvr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Peydnpmj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFlag(false);
        setContentView(R.layout.junk9_dtc5_qkokhdhaccjvr95_activity_peydnpmj4);
    }

    public static String getFlag(boolean enabled) {
        return "bksaiciig";
    }

}
