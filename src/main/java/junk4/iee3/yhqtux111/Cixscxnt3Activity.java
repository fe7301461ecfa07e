/*
 * Shows a fixed layout when the activity is created and then calls buildKey, whose result is
 * discarded; each static helper returns a constant no matter its arguments, and no state is
 * shared.
 */
package junk4.iee3.yhqtux111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cixscxnt3Activity extends Activity {
    public static long hashSeed(String input, double multiplier) {
        return 5290780135577641869L;
    }

    public static int buildKey(int id, float scale, String prefix) {
        return -1671568264;
    }

    public static float computeScale(float scale, double factor, double threshold, long seed) {
        return 0.06996602F;
    }

    public static float computeOffset(int id, double scale, int offset, float radius) {
        return 0.1445331F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_iee3_yhqtux111_activity_cixscxnt3);
        // Runs after the layout is set, and its constant result is not kept.
        buildKey(-1736788955, 0.75628763F, "rudmjs");
    }
}
