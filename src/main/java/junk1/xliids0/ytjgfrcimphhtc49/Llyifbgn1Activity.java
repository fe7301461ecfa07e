/*
 * Activity that calls a connection helper before showing its layout; the connection helper returns
 * false without opening anything, and the other two helpers have empty bodies.
 */
package junk1.xliids0.ytjgfrcimphhtc49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Llyifbgn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Its false result is dropped, so creation continues the same whether or not this reports
        // success.
        tryConnect(
                -1029784181,
                638327119861007040L,
                0.6099186f
        );

        setContentView(R.layout.junk1_xliids0_ytjgfrcimphhtc49_activity_llyifbgn1);
    }

    /* -------- dummy methods -------- */

    public static void notifyListeners(
            double rate,
            int batchSize,
            String channel
    ) {
        // intentionally empty
    }

    public static boolean tryConnect(
            int port,
            long timeout,
            float backoff
    ) {
        return false;
    }

    public static void clearQueue() {
        // intentionally empty
    }
}
