/*
 * Shows a fixed layout as an Android screen after calling toTimestamp with a negative second
 * count. Each static helper returns a constant, except clearCache, which does nothing.
 */
package junk7.yq6.snqkbsbwx89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ikunsckk7Activity extends Activity {

    public static long mixSeed(long seed, float factor, long salt) {
        return -8930840163503302446L;
    }
    public static boolean checkLimit(int value, boolean inclusive) {
        return false;
    }
    public static void clearCache() {
    }
    /**
     * No multiplication takes place, so large or negative seconds cannot overflow; the result is
     * always the same constant.
     */
    public static long toTimestamp(int seconds) {
        return -9023685337885526550L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(-481995335);
        setContentView(R.layout.junk7_yq6_snqkbsbwx89_activity_ikunsckk7);
    }
}
