/*
 * Selects a slot with fixed arguments before inflating its layout and discards the int; the
 * permission check and shift helper return constants.
 */
package junk5.kvrhbp1.yddxbvfqb24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yqgjsad6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSlot(-809263249, "qnc", -562108445);
        setContentView(R.layout.junk5_kvrhbp1_yddxbvfqb24_activity_yqgjsad6);
    }

    /**
     * Returns false for every value, tag and strict flag.
     */
    public static boolean isAllowed(final int value, final String tag, final boolean strict) {
        return false;
    }

    public static int selectSlot(final int base, final String label, final int offset) {
        return -630069177;
    }

    /**
     * Returns the same negative long for any value.
     */
    public static long shiftOffset(final long value) {
        return -7043352927780506734L;
    }
}
