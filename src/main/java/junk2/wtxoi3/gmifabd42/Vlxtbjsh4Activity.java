/*
 * onCreate calls matchPair before inflating its layout. Three of the four static helpers return
 * false for every input, and readTimeout returns a fixed negative long.
 */
package junk2.wtxoi3.gmifabd42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vlxtbjsh4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPair("wkt", "cnth");
        setContentView(R.layout.junk2_wtxoi3_gmifabd42_activity_vlxtbjsh4);
    }

    /**
     * The two prefixes are never compared, so any pair, equal or not, gives false.
     */
    public static boolean matchPair(String prefix, String prefix2) {
        return false;
    }

    public static long readTimeout() {
        return -5032620151612768254L;
    }

    public static boolean checkRange(String name, long delta, String str2, long dimension) {
        return false;
    }

    public static boolean testThreshold(double limit, int ts, long p, double s) {
        return false;
    }
}
