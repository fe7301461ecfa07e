/*
 * Shows a single screen; onCreate reads a fixed float from readFactor before inflating the layout,
 * and the class holds no state.
 */
package junk3.cosk1.xjwlchqbigp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hcjymwc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hcjymwc1Activity.readFactor();
        setContentView(R.layout.junk3_cosk1_xjwlchqbigp101_activity_hcjymwc1);
    }

    public static float readFactor() {
        return 0.62652045f;
    }
}
