/*
 * Activity that calls an offset helper, ignores the long it returns, and then shows its layout;
 * every helper returns a constant without reading its inputs.
 */
package junk2.cvvcql3.txpihqcnxtbn1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vpnwj3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcOffset(
                false,
                1619111961,
                "jgpdc",
                0.29011774f
        );
        setContentView(R.layout.junk2_cvvcql3_txpihqcnxtbn1_activity_vpnwj3);
    }

    public static long calcOffset(
            boolean neg,
            int mod,
            String tag,
            float level
    ) {
        return -2186934867842469380L;
    }

    /**
     * Returns one fixed long, so no mixing of a, b, c or d happens and overflow cannot arise.
     */
    public static long mixValues(
            int a,
            long b,
            int c,
            long d
    ) {
        return 62084982200239491L;
    }

    public static double getBaseline() {
        return 0.5127374798561251;
    }

    /**
     * flip has no effect; the result is the same either way.
     */
    public static double interpolate(
            float p0,
            float p1,
            boolean flip
    ) {
        return 0.24097705278708437;
    }
}
