/*
 * Shows one screen; onCreate calls getHashCode before inflating the layout, and each static int
 * helper returns its own fixed constant whatever arguments it gets.
 */
package junk8.piucla1.wuasvhbnbvb20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ebxpxeykc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and getHashCode reads neither tag nor flags, so running it
        // before setContentView changes nothing.
        getHashCode(0.2116279f, "jxpxo", -9218908381393906830L);
        setContentView(R.layout.junk8_piucla1_wuasvhbnbvb20_activity_ebxpxeykc6);
    }

    public static int getRetryCount(int index, boolean rotate) {
        return 1624512207;
    }

    public static int getHashCode(float rotation, String tag, long flags) {
        return -1799853481;
    }

    public static int getChecksum(boolean enabled, float sample, long index) {
        return -2119371921;
    }
}
