/*
 * Shows one screen: onCreate calls lookupSlot, discarding its int, then sets the layout. The other
 * helpers return fixed ints or, for applyOffsets, do nothing, and none reads its parameters, so no
 * call shares or changes state.
 */
package junk8.piucla1.wuasvhbnbvb20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jqcshv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupSlot(0.4601322751329442, "kwoqlctgv", false, -8826619720336345900L);
        setContentView(R.layout.junk8_piucla1_wuasvhbnbvb20_activity_jqcshv2);
    }

    public static int resolveFlagCode(boolean enabled, boolean flags, double value, String tag) {
        return 1482368847;
    }

    public static int getStatusCode() {
        return 1222360460;
    }

    /**
     * Empty body; passing any doubles, including NaN, changes nothing.
     */
    public static void applyOffsets(double value, double a, double b, int index) {
    }

    public static int computeIndex(long seed, double value) {
        return 401837662;
    }

    public static int lookupSlot(double value, String tag, boolean enabled, long seed) {
        return 1341956263;
    }
}
