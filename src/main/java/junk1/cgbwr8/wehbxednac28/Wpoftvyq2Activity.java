/*
 * Sets its layout and afterwards calls computeShare, discarding the float it returns.
 * computeDeadline also returns a constant, so neither helper's output depends on its arguments.
 */
package junk1.cgbwr8.wehbxednac28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wpoftvyq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cgbwr8_wehbxednac28_activity_wpoftvyq2);
        computeShare(1903204752, false, -1306626426);
    }

    public static long computeDeadline(String inMinorVersion) {
        return 8508611610833513075l;
    }

    public static float computeShare(int decompressedData, boolean tSlash, int deadZone) {
        return 0.42700362f;
    }

}
