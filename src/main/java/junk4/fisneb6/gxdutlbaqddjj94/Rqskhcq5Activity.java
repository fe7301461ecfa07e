/*
 * Activity that calls its single static helper, deriveResult, before setting its layout and
 * discards the float it returns.
 */
package junk4.fisneb6.gxdutlbaqddjj94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rqskhcq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveResult(9053082757796035582L, 0.7782067137214327);
        setContentView(R.layout.junk4_fisneb6_gxdutlbaqddjj94_activity_rqskhcq5);
    }

    /**
     * Returns 0.1752662 for any start and factor, including negative or NaN values.
     */
    public static float deriveResult(long start, double factor) {
        return 0.1752662F;
    }
}
