/*
 * Calls normalizeValue, then inflates a fixed layout as an Android screen. Each of the four static
 * helpers returns a constant without reading its arguments.
 */
package junk7.yq6.snqkbsbwx89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tthbrkij8Activity extends Activity {

    public static float normalizeValue(float value) {
        return 0.44493514f;
    }
    public static int lookupIndex(String key, boolean caseSensitive) {
        return 1376805464;
    }
    public static int maxRetries() {
        return 94615764;
    }
    /**
     * The same constant comes back even when end is before start, since no subtraction takes
     * place.
     */
    public static long offsetTime(double factor, int count, long start, long end) {
        return -3170327906365680352L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.24267435f);
        setContentView(R.layout.junk7_yq6_snqkbsbwx89_activity_tthbrkij8);
    }
}
