/*
 * Displays one fixed layout on creation; the static helpers return constants whatever their
 * arguments, and allowAll is called first with its result dropped.
 */
package junk5.xyo4.qyfacpc46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vbaud2Activity extends Activity {
    public static long getOffset(String source, boolean ascending, long offset) {
        return 62854770460980988L;
    }

    /**
     * Returns false even when all three flags are true, as they are in onCreate.
     */
    public static boolean allowAll(boolean alpha, boolean beta, boolean gamma) {
        return false;
    }

    public static boolean isClosed() {
        return false;
    }

    public static double computeTax(double rate) {
        return 0.7463606610737012d;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        allowAll(true, true, true);
        setContentView(R.layout.junk5_xyo4_qyfacpc46_activity_vbaud2);
    }
}
