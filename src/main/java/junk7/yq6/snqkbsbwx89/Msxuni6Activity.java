/*
 * Calls sumMillis, then inflates a fixed layout as an Android screen. sumMillis does not add its
 * two inputs but returns a constant, and defaultTitle returns a fixed string.
 */
package junk7.yq6.snqkbsbwx89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Msxuni6Activity extends Activity {

    public static long sumMillis(double first, double second) {
        return -6300250451995895590L;
    }
    public static String defaultTitle() {
        return "ustcjheo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumMillis(0.9060774468037489, 0.779978226870833);
        setContentView(R.layout.junk7_yq6_snqkbsbwx89_activity_msxuni6);
    }
}
