/*
 * Shows one layout. onCreate first calls computeDuration, which does not subtract start from end;
 * it returns a fixed negative long, so no subtraction can overflow.
 */
package junk3.fvw7.iapearhrdi91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uhialjkq0Activity extends Activity {
    public static long computeDuration(long start, long end) {
        long result = -3140198806513490461L;
        return result;
    }

    /**
     * Returns "xuvdw" for every flag, count and pair of longs.
     */
    public static String buildKey(boolean flag, int count, long first, long second) {
        String result = "xuvdw";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(1367587792783022925L,3012498732875552091L);
        setContentView(R.layout.junk3_fvw7_iapearhrdi91_activity_uhialjkq0);
    }

}
