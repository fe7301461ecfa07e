/*
 * Calls interpolateRate with fixed arguments before setting its layout, and each of its four
 * helpers returns a constant.
 */
package junk5.tkjwwf4.ydheaddchswxf97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Knftm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolateRate(-6225767454589213869L, -482049903, 505986885, "hcy");
        setContentView(R.layout.junk5_tkjwwf4_ydheaddchswxf97_activity_knftm3);
    }

    /**
     * Returns a literal rather than reading any clock.
     */
    public static long baseTimestamp() {
        return -7277228929336674966L;
    }

    /**
     * origin, depth, width and label are ignored, so the rate is the same at every point.
     */
    public static float interpolateRate(long origin, int depth, int width, String label) {
        return 0.4976241F;
    }

    /**
     * Gives one priority for either value of reverse and for any threshold.
     */
    public static int pickPriority(boolean reverse, float threshold) {
        return -1549473408;
    }

    /**
     * unit is not read, so any unit, including null, gives the same ratio.
     */
    public static float scaleRatio(long checkpoint, boolean reset, long shift, String unit) {
        return 0.51823986F;
    }
}
