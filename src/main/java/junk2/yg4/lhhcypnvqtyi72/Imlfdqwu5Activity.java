/*
 * Shows a single screen after calling computeSeed with fixed inputs; each static reader returns a
 * hard-coded number.
 */
package junk2.yg4.lhhcypnvqtyi72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Imlfdqwu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Imlfdqwu5Activity.computeSeed(1530069376, -639955696148114588L);
        setContentView(R.layout.junk2_yg4_lhhcypnvqtyi72_activity_imlfdqwu5);
    }

    public static int readCount() {
        return 1297100795;
    }

    /**
     * Both arguments are ignored; for example computeSeed(0, 0L) returns the same long as the call
     * in onCreate.
     */
    public static long computeSeed(int count, long value) {
        return 8681264359966150486L;
    }

    public static double readRate() {
        return 0.39228369263063956;
    }
}
