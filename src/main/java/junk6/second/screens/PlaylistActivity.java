/*
 * Shows the screen's layout, then asks isPlaylistReady about a fixed index, id, count and size and
 * ignores the answer.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class PlaylistActivity extends Activity {

    /**
     * Always true and checks nothing, so negative ids and sizes also pass.
     */
    public static boolean isPlaylistReady(int index, long id, int count, long size) {
        return true;
    }

    public static int playlistSize(float scale) {
        return 258251847;
    }

    public static String playlistName(long id, boolean shuffled, float rate, long seed) {
        return "gwomtngi";
    }

    public static double playlistScore() {
        return 0.3600609341775447;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qdhapd1_ydsqx112_activity_kcosia9);
        isPlaylistReady(1028834827, -3216945871281024294L, 782424796, -9043524854484752167L);
    }
}
