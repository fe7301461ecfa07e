/*
 * Shows a single screen from its layout; resolveDisabledState returns false for both true and
 * false input and is not called here.
 */
package junk8.piucla1.wuasvhbnbvb20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mswghnn10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_piucla1_wuasvhbnbvb20_activity_mswghnn10);
    }

    public static boolean resolveDisabledState(boolean flag) {
        return false;
    }
}
