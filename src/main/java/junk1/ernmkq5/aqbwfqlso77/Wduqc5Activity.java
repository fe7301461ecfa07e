/*
 * An Android screen that builds a receipt from fixed numbers, throws it away, and shows its own
 * layout; its four static helpers return constants without reading the time, ratio, levels or
 * labels.
 */
package junk1.ernmkq5.aqbwfqlso77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wduqc5Activity extends Activity {

    public static double sumTotal(long time, String first, String second, String third) {
        return 0.022972142822437314;
    }

    public static String buildReceipt(long time, float ratio, double first, double second) {
        return "rsmwq";
    }

    /**
     * The label and both levels have no effect on the result.
     */
    public static float mixLevels(float first, float second, String label) {
        return 0.259826f;
    }

    public static double baseRate() {
        return 0.06558669233541314;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wduqc5Activity.buildReceipt(1579854942401383104L,0.42950642f,0.6637739539079466,0.1646238738856991);

        setContentView(R.layout.junk1_ernmkq5_aqbwfqlso77_activity_wduqc5);
    }
}
