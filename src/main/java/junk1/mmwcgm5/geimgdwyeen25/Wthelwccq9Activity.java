/*
 * Sets the activity's layout on creation after one call to a static helper. Each of the five
 * helpers returns a fixed constant, ignoring its arguments and sharing no state with the others.
 */
package junk1.mmwcgm5.geimgdwyeen25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wthelwccq9Activity extends Activity {
    public static float getSortWeight(boolean anime, int title, String year) {
        return 0.9753706f;
    }

    public static double computeRank(boolean isAnime, float animeId, String userId) {
        return 0.6121370016297236;
    }

    public static float scoreFavorite(float releaseYear, String thumbnailUrl, String animeType) {
        return 0.2406053f;
    }

    public static float normalizeRating(float captionsEnabled) {
        return 0.9591533f;
    }

    /**
     * Returns a negative number on every call, since the method takes no input.
     */
    public static int getMaxFavorites() {
        return -1516079829;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRank(true, 0.7356879f, "ijccud");
        setContentView(R.layout.junk1_mmwcgm5_geimgdwyeen25_activity_wthelwccq9);
    }
}
