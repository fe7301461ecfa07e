/*
 * Shows a single screen; after the layout is inflated, onCreate calls isReady, which returns true
 * for any tick, while the derive helpers return fixed longs.
 */
package junk3.cosk1.xjwlchqbigp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Itrnonwye5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cosk1_xjwlchqbigp101_activity_itrnonwye5);
        Itrnonwye5Activity.isReady(-2820342646687808563L);
    }

    /**
     * Changing count, value, active or weight leaves the result unchanged.
     */
    public static long deriveTicks(int count, long value, boolean active, float weight) {
        return -896699983762999424L;
    }

    public static boolean isReady(long tick) {
        return true;
    }

    public static long deriveToken(double raw, float limit) {
        return 7496371178902511417L;
    }
}
