/*
 * Sets the activity's layout on creation after one static call. The three genre helpers return
 * fixed negative longs and do not read their arguments.
 */
package junk1.no7.ukfmcrohiygjg59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bgldcxu0Activity extends Activity {
    public static long getGenreSeed(int animeType, int animeRating) {
        return -8411232279708621547l;
    }

    public static long getGenreMask(int animeSize) {
        return -5689937323505753824l;
    }

    /**
     * Returns the same weight for any type, flag, id or size.
     */
    public static long computeGenreWeight(int animeType, boolean animeYear, int animeId, float animeSize) {
        return -5062893411267937504l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGenreWeight(-1140518330, true, -1038760451, 0.38518584f);
        setContentView(R.layout.junk1_no7_ukfmcrohiygjg59_activity_bgldcxu0);
    }
}
