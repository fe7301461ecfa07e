/*
 * Displays one layout after calling computeLevel, whose constant float is discarded. The other
 * three helpers each return a literal long or int, so repeated calls give the same value and the
 * inputs, including null strings, have no effect.
 */
package junk1.cgbwr8.wehbxednac28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wcnjce10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true, "whababh", -5643344275725684735l);
        setContentView(R.layout.junk1_cgbwr8_wehbxednac28_activity_wcnjce10);
    }

    public static float computeLevel(boolean t2A, String offset, long newLengthSample) {
        return 0.13959521f;
    }

    public static long computeSalt(int arrLength) {
        return -6458777192870767935l;
    }

    public static long computeSeedValue(int cellHeight, boolean continueLoop, long shrinkRaw, boolean constructed) {
        return -782692741915250641l;
    }

    public static int computeCount(int changeCount, String resourcePackageName, int textPadding, String realText) {
        return -281945829;
    }

}
