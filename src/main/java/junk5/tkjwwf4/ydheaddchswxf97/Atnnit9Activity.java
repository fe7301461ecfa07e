/*
 * Calls deadlineFor before setting its layout, and no helper here reads or writes a field: each
 * either returns a constant or is empty.
 */
package junk5.tkjwwf4.ydheaddchswxf97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Atnnit9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deadlineFor(0.2902488F, 1336645461);
        setContentView(R.layout.junk5_tkjwwf4_ydheaddchswxf97_activity_atnnit9);
    }

    /**
     * The body is empty and no buffer is allocated.
     */
    public static void prepareBuffer() {

    }

    /**
     * Returns the same float even when start equals end, because no division is done.
     */
    public static float ratioBetween(long start, long end) {
        return 0.35020208F;
    }

    /**
     * ratio and attempts are not used, so the returned long does not move with the attempt count.
     */
    public static long deadlineFor(float ratio, int attempts) {
        return -5602304717454347410L;
    }

    public static double sampleWeight(int base, boolean inverse, int cap, long checkpoint) {
        return 0.9990332932530906;
    }
}
