/*
 * Sets the activity's layout on creation after one call to a static helper. The three helpers each
 * return a constant and ignore their arguments, so they hold no state and need no call order.
 */
package junk1.no7.ukfmcrohiygjg59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Auyuqxsxx3Activity extends Activity {
    public static float scaleIcon(float animeId) {
        return 0.8640347f;
    }

    /**
     * Returns the same negative id for any inputs.
     */
    public static long getCategoryId(int imageSize, long animeTitle, boolean animeImage) {
        return -2607896846382446441l;
    }

    public static String getCategoryLabel(double bufferTime, boolean thumbnailUrl) {
        return "erjuigvxb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCategoryId(1696085956, 3358013374533335914l, true);
        setContentView(R.layout.junk1_no7_ukfmcrohiygjg59_activity_auyuqxsxx3);
    }
}
