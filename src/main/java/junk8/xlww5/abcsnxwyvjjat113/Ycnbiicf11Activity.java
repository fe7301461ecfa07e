/*
 * An Android activity that calls getLimit, discards the long and then inflates its layout; all
 * three static helpers return a fixed long whatever index, timestamp, range or key they receive.
 */
package junk8.xlww5.abcsnxwyvjjat113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ycnbiicf11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(-1440602535, 1473441936615545358L);
        setContentView(R.layout.junk8_xlww5_abcsnxwyvjjat113_activity_ycnbiicf11);
    }

    /**
     * The range is not read, so reversed or equal start and end make no difference.
     */
    public static long getCount(long start, long end, int index) {
        return -2300937514155303138L;
    }

    public static long getPrice(int index, boolean enabled, boolean visible, String key) {
        long price = 4053490669802862029L;
        return price;
    }

    public static long getLimit(int index, long timestamp) {
        long limit;
        limit = 3968528934493685976L;
        return limit;
    }

}
