/*
 * Calls isActive, which returns true on every call, then inflates a fixed layout as an Android
 * screen. The gain and text helpers return constants regardless of input.
 */
package junk7.yq6.snqkbsbwx89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Akqds10Activity extends Activity {

    public static float adjustGain(float gain, boolean boost, long duration) {
        return 0.5305111f;
    }
    public static boolean isActive() {
        return true;
    }
    /**
     * None of the inputs are read, so null strings cannot throw here.
     */
    public static String mergeText(String first, String second, int limit, float spacing) {
        return "rcxs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk7_yq6_snqkbsbwx89_activity_akqds10);
    }
}
