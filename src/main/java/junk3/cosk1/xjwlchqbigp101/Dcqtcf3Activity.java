/*
 * Shows a single screen after checking a fixed key with isValidKey, which returns true for any
 * string, null included, since it never reads it.
 */
package junk3.cosk1.xjwlchqbigp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dcqtcf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dcqtcf3Activity.isValidKey("oggkwcaa");
        setContentView(R.layout.junk3_cosk1_xjwlchqbigp101_activity_dcqtcf3);
    }

    public static boolean isValidKey(String value) {
        return true;
    }
}
