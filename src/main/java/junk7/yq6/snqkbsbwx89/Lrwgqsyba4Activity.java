/*
 * Shows a fixed layout as an Android screen, then calls describeState. Both static helpers return
 * constants without reading their arguments.
 */
package junk7.yq6.snqkbsbwx89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lrwgqsyba4Activity extends Activity {

    /**
     * A scale of zero divides nothing, so it returns the same constant as any other scale.
     */
    public static float weighValue(long value, int scale) {
        return 0.9732965f;
    }
    public static String describeState(double progress, float ratio, long timestamp, int code) {
        return "slbmxnyo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yq6_snqkbsbwx89_activity_lrwgqsyba4);
        describeState(0.49378446034256107, 0.6738093f, -8856642533642658538L, 221207002);
    }
}
