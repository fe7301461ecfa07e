/*
 * Sets the activity's layout on creation after one call to a static helper. The four review
 * helpers return constants, ignore their arguments and share no state.
 */
package junk1.no7.ukfmcrohiygjg59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nwcypd1Activity extends Activity {
    /**
     * Returns false every time, independent of countReviews, which returns a positive count.
     */
    public static boolean hasReviews() {
        return false;
    }

    public static boolean isReviewVisible(boolean animeRating, boolean animeQuality, String animeTitle) {
        return true;
    }

    public static float scoreReview(boolean animeScore, int animeTitle, String animeDescription, long bufferSize) {
        return 0.71140856f;
    }

    public static int countReviews(String animeQuality) {
        return 1468456476;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreReview(false, 1980288308, "ecxmjjjv", -7390703420104907776l);
        setContentView(R.layout.junk1_no7_ukfmcrohiygjg59_activity_nwcypd1);
    }
}
