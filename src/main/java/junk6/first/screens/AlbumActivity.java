/*
 * Shows one fixed layout when the Android screen is created, then calls scoreAlbum and discards
 * the score. The static helpers accept arguments but never read them: each returns a fixed value
 * or does nothing.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class AlbumActivity extends Activity {

    public static long computeAlbumId(float weight, double ratio, boolean enabled) {
        return -3747079936408346324L;
    }

    public static int getAlbumCount() {
        return -729006728;
    }

    public static void refreshAlbum(long id, float delay, int count) {
    }

    public static boolean isAlbumReady(long id, double ratio, long size, double limit) {
        return false;
    }

    public static double scoreAlbum(int index) {
        return 0.09678024405572427;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oq6_aweqkmmfhjj79_activity_pxyfmk1);
        // The result is not kept, and any index yields the same score.
        scoreAlbum(127666772);
    }
}
