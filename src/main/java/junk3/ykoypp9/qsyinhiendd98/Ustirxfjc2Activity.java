/*
 * Activity that only sets its layout in onCreate; buildPrefix is not called here and returns a
 * fixed string for any active flag or size.
 */
package junk3.ykoypp9.qsyinhiendd98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ustirxfjc2Activity extends Activity {

    public static String buildPrefix(boolean active, int size) {
        return "jjway";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ykoypp9_qsyinhiendd98_activity_ustirxfjc2);
    }
}
