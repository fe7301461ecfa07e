/*
 * Calls selectLane and then inflates its layout, and the class keeps no state between calls.
 */
package junk5.tkjwwf4.ydheaddchswxf97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hhtavu10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectLane(true, 0.49652696F);
        setContentView(R.layout.junk5_tkjwwf4_ydheaddchswxf97_activity_hhtavu10);
    }

    /**
     * The body is empty and no thread is started.
     */
    public static void startWorker() {

    }

    public static long roundStamp(float base) {
        return -8789379563465970541L;
    }

    /**
     * reverse and ratio are not read, so true and false give the same lane.
     */
    public static int selectLane(boolean reverse, float ratio) {
        return -1007401041;
    }

    /**
     * left, right and drift are ignored, so buildKey(1, 2, 0F) and buildKey(2, 1, 0F) return the
     * same key.
     */
    public static String buildKey(int left, int right, float drift) {
        return "ufwrah";
    }
}
