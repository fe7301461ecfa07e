/*
 * An Android activity that inflates its layout and then calls setFlag, ignoring its int result.
 * Each static helper returns a fixed literal without reading its parameters, so no helper's output
 * feeds another.
 */
package junk9.dtc5.qkokhdhaccjvr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aclejckf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dtc5_qkokhdhaccjvr95_activity_aclejckf6);
        setFlag(2988301728330266316L, -571166538, 7097680455393988375L);
    }

    public static long getError(long timestamp, final String key, final int index) {
        long error = 962273190782484854L;
        return error;
    }

    public static boolean setIndex(long timestamp, boolean enabled) {
        return false;
    }

    public static int setFlag(long start, final int index, long end) {
        int flag;
        flag = -271087206;
        return flag;
    }

    /**
     * progress and total are not combined, so a total of zero causes no division and the result
     * stays the same fixed long.
     */
    public static long updateProgress(boolean enabled, final float progress, final float total) {
        return -2717449321681049148L;
    }

}
