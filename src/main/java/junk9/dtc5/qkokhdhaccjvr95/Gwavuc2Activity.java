/*
 * An Android activity that inflates its layout, then calls getCount and drops the string it
 * returns. The other static helpers ignore their arguments, returning fixed values or, for
 * removeFromList, doing nothing.
 */
package junk9.dtc5.qkokhdhaccjvr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gwavuc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dtc5_qkokhdhaccjvr95_activity_gwavuc2);
        getCount(false, 0.03575015F);
    }

    public static void removeFromList(double value, final int index) {
    }

    public static boolean isEnabled(boolean enabled, final String key, long timestamp) {
        return true;
    }

    public static String getCount(boolean enabled, float ratio) {
        return "qihq";
    }

    /**
     * key is not read, so a null or empty key returns the same int as any other.
     */
    public static int getTotal(String key) {
        return 597574918;
    }

    public static long combineValues(final String key, final long start, String name, long end) {
        long combined = 9183230838483364703L;
        return combined;
    }

}
