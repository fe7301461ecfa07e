/*
 * An Android activity that calls saveData, which returns a fixed string for any index and stores
 * nothing, then inflates its layout; applySettings has an empty body.
 */
package junk9.dtc5.qkokhdhaccjvr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Imhdoe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveData(936492689);
        setContentView(R.layout.junk9_dtc5_qkokhdhaccjvr95_activity_imhdoe3);
    }

    public static void applySettings(double value, boolean enabled, String key, String name) {
    }

    public static String saveData(int index) {
        String data;
        data = "svddps";
        return data;
    }

}
