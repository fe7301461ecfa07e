/*
 * On creation, calls hashValue and ignores its result, then shows its layout. hashValue returns
 * the same long for every seed, scale and factor, and scheduleTick has an empty body.
 */
package junk8.evfeej6.yfmegoi73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Oymquxkl6Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashValue(-8230377965134078762L, 0.24373728f, 0.45027135859977674);
        setContentView(R.layout.junk8_evfeej6_yfmegoi73_activity_oymquxkl6);
    }

    public static long hashValue(long seed, float scale, double factor) {
        return 1572883803439444391L;
    }

    public static void scheduleTick(int tick, long start, long end) {
    }
}
