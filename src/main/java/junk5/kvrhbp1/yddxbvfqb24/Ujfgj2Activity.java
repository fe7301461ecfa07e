/*
 * Folds a key from fixed arguments before inflating its layout and drops the result; the serial,
 * counter, rank and sync helpers each return a literal.
 */
package junk5.kvrhbp1.yddxbvfqb24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ujfgj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        foldKey(1825316919894934192L, "cqtliq", "onvv", 0.1553822872117342);
        setContentView(R.layout.junk5_kvrhbp1_yddxbvfqb24_activity_ujfgj2);
    }

    /**
     * Successive calls return an identical long, so serials do not advance.
     */
    public static long nextSerial() {
        return 7826309754534272685L;
    }

    public static long foldKey(final long input, final String mode, final String tag, final double ratio) {
        return 9134102599246426613L;
    }

    public static int countPending() {
        return 916720485;
    }

    public static int rankScore(final boolean enabled, final float score) {
        return 2077563663;
    }

    /**
     * Reports false on every call.
     */
    public static boolean isSynced() {
        return false;
    }
}
