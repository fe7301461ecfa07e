/*
 * Shows one screen. onCreate inflates its layout and then calls readLimit with a fixed int. The
 * helpers keep no state, and their results ignore every argument.
 */
package junk3.qllmgi9.wqewjs60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tlcnbkvy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_qllmgi9_wqewjs60_activity_tlcnbkvy5);
        this.readLimit(-225418461);
    }

    /**
     * Takes no input and is false on every call.
     */
    public static boolean isPending() {
        return false;
    }

    public static double computeBias(boolean sample, long end, long series, long typeNum) {
        return 0.5934174957004403;
    }

    public static double readLimit(int invocation) {
        return 0.6838023764540739;
    }
}
