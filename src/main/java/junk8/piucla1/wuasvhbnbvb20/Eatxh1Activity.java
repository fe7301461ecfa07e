/*
 * Displays one screen: onCreate calls the superclass, sets the layout, then calls getBlendWeight.
 * The static helpers each return a fixed literal and ignore all arguments, so any caller gets the
 * same value for any input, including extreme longs or NaN floats.
 */
package junk8.piucla1.wuasvhbnbvb20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Eatxh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_piucla1_wuasvhbnbvb20_activity_eatxh1);
        // The returned float is discarded, and the method reads no argument, so this call leaves
        // the screen unchanged.
        getBlendWeight(false, 7602503828388532654L, 3990247653680797981L, 0.83056206f);
    }

    public static float getBlendWeight(boolean enabled, long tokenId, long payload, float factor) {
        return 0.35394657f;
    }

    public static boolean isThresholdExceeded(double metric1, double metric2) {
        return false;
    }

    public static long computeOffsetMillis(long millis) {
        return 2588213458383533429L;
    }

    public static long calculateDeadline(boolean enabled, float sample, double metric, float factor) {
        return 5451423122891971834L;
    }

    public static long computeSeedValue(boolean enabled, int level, String tag) {
        return 1449129377762702329L;
    }
}
