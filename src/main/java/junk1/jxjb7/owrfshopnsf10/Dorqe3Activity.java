/*
 * Displays one screen: onCreate calls lookupToken, drops the long it returns, then sets the
 * layout. The helpers share no state, and each returns one literal whatever it is given.
 */
package junk1.jxjb7.owrfshopnsf10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dorqe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupToken(false, 0.58784086f, true);
        setContentView(R.layout.junk1_jxjb7_owrfshopnsf10_activity_dorqe3);
    }

    public static boolean isVisible(float amount) { return false; }

    public static long lookupToken(boolean strict, float metric, boolean invert) { return 8522715344328910182L; }

    public static String renderBadge(long seed, boolean allowRetry, double margin, float cap) { return "twhtm"; }

    public static float weightValue(long stamp, double tail, String prefix) { return 0.77160645f; }

    /**
     * Returns the same long whether advance is true or false, so successive calls do not step
     * through a sequence.
     */
    public static long nextSeq(boolean advance) { return 3152414714209287855L; }
}
