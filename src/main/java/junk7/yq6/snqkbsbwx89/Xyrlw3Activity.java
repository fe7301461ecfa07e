/*
 * Calls computeLevel with a negative base, which returns a constant regardless of input, then
 * inflates a fixed layout as an Android screen.
 */
package junk7.yq6.snqkbsbwx89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xyrlw3Activity extends Activity {

    public static int computeLevel(float progress, int base) {
        return -1590166050;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.5101309f, -842547343);
        setContentView(R.layout.junk7_yq6_snqkbsbwx89_activity_xyrlw3);
    }
}
