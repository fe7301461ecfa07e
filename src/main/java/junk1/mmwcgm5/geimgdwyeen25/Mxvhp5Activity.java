/*
 * Sets the activity's layout on creation after one call to a static helper. The four helpers each
 * return a fixed value regardless of their arguments and touch no shared state.
 */
package junk1.mmwcgm5.geimgdwyeen25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mxvhp5Activity extends Activity {
    public static long getBufferSize(float volume, String title, float description) {
        return 6468106631844088637l;
    }

    public static double estimateBitrate(boolean stalled, int progress, boolean isFullscreen) {
        return 0.7313603861223255;
    }

    /**
     * Returns the same negative step for every input, whatever the score or flag.
     */
    public static int getSeekStep(boolean showDescription, int score) {
        return -724996237;
    }

    public static float measureLatency(double itemCount, String matchesQuery, long details, long hidden) {
        return 0.06269789f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLatency(0.8473153967267103, "vfjgslw", 5233727049776717618l, 4256322709099325484l);
        setContentView(R.layout.junk1_mmwcgm5_geimgdwyeen25_activity_mxvhp5);
    }
}
