/*
 * Shows one screen from its layout after onCreate passes a fixed event name to recordEvent.
 * recordEvent has an empty body, and the other helpers return literals that do not depend on their
 * arguments. As a result, nothing is stored between calls.
 */
package junk3.uev2.ptpykfi70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qyslivgwk0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView. Because recordEvent does nothing, the name passed in
        // has no effect.
        recordEvent("chamyjrgyt");
        setContentView(R.layout.junk3_uev2_ptpykfi70_activity_qyslivgwk0);
    }

    public static String pickCaption(double ratio, float weight, boolean flag, double limit) {
        return "lmh";
    }

    public static void recordEvent(String name) {
    }

    /**
     * Returns the same long on every call, so repeated calls with any seed and count give
     * identical results.
     */
    public static long nextToken(boolean flag, long seed, int count) {
        return 4929464480898598845L;
    }

    public static String composeMessage(boolean flag, double ratio, String prefix, String suffix) {
        return "aui";
    }


}
