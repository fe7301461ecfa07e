/*
 * Shows a single screen; onCreate calls resetCache, whose body is empty, then inflates the layout.
 * The other helpers return constants regardless of input.
 */
package junk3.dhes2.nfmctpd35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tfoug6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tfoug6Activity.resetCache();
        setContentView(R.layout.junk3_dhes2_nfmctpd35_activity_tfoug6);
    }

    public static String tagFor(long part, long size) {
        return "rlslcw";
    }

    /**
     * A null or empty data string gives the same index as any other.
     */
    public static int indexFor(float factor, String data) {
        return -345583039;
    }

    public static int offsetFor(float limit, float entry, double threshold) {
        return -1313133381;
    }

    public static void resetCache() {
    }
}
