/*
 * An Android activity whose computeTotal ignores all four arguments, including a start larger than
 * end as passed here, and returns a fixed long that onCreate discards before inflating the layout.
 */
package junk9.dtc5.qkokhdhaccjvr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Omgiqncb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(-445626290, true, 7237061177666501651L, -38721801661572312L);
        setContentView(R.layout.junk9_dtc5_qkokhdhaccjvr95_activity_omgiqncb5);
    }

    public static long computeTotal(int index, final boolean enabled, long start, final long end) {
        long total = -4717805595594587945L;
        return total;
    }

}
