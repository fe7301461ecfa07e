/*
 * onCreate calls applyPreset, then inflates its layout. applyPreset, adjustGain and deriveStamp
 * each return one fixed literal regardless of their arguments.
 */
package junk2.vv5.pyinugym106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Stwwcpv2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPreset("tiagqpd", -1787424515);
        setContentView(R.layout.junk2_vv5_pyinugym106_activity_stwwcpv2);
    }

    public static int applyPreset(String str, int p) {
        return -1076350199;
    }

    public static float adjustGain(float s, boolean flag) {
        return 0.7954164F;
    }

    /**
     * The returned long is the same whatever key and ts hold.
     */
    public static long deriveStamp(long key, int ts) {
        return 4838705559531052008L;
    }
}
