/*
 * Activity that inflates its layout and then calls a retry counter whose result it drops; the
 * remaining helpers return constants or do nothing.
 */
package junk2.cvvcql3.txpihqcnxtbn1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ndrwel8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cvvcql3_txpihqcnxtbn1_activity_ndrwel8);
        countRetries("wdcru", true, 0.29402947436070204);
    }

    /**
     * Same level for any input, null included.
     */
    public static int parseLevel(String input) {
        return -770081080;
    }

    public static int countRetries(
            String host,
            boolean a,
            double b
    ) {
        return 385852118;
    }

    /**
     * Denies access for every user and privilege flag, including a null user.
     */
    public static boolean verifyAccess(
            String user,
            boolean priv
    ) {
        return false;
    }

    /**
     * Empty body, so ticks passed in are not kept.
     */
    public static void recordTick(long ts, int marker) {
        // noop
    }

    public static long makeSeed(
            float entropy,
            int attempts,
            String salt
    ) {
        return -3740689583175295851L;
    }
}
