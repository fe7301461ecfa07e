/*
 * Sets the activity's layout on creation after calling a static method with an empty body, which
 * reads none of its arguments and changes no state.
 */
package junk1.mmwcgm5.geimgdwyeen25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bgjhrtmr7Activity extends Activity {
    public static void prefetchContent(int episodeIdx, long total, float voiceActive) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefetchContent(-984502272, 1572316819157345794l, 0.47080898f);
        setContentView(R.layout.junk1_mmwcgm5_geimgdwyeen25_activity_bgjhrtmr7);
    }
}
