/*
 * Sets the activity's layout on creation after reading a fixed volume from a static helper. Every
 * helper returns a constant that does not depend on its arguments.
 */
package junk1.no7.ukfmcrohiygjg59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gsnyx5Activity extends Activity {
    /**
     * The offset stays the same for any quality, flag or description value.
     */
    public static double computeTrailerOffset(double animeQuality, boolean animeScore, int animeDescription) {
        return 0.17999656021874244;
    }

    public static double getTrailerSpeed(double imageSize) {
        return 0.24124204918481584;
    }

    public static float getTrailerVolume() {
        return 0.4572475f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTrailerVolume();
        setContentView(R.layout.junk1_no7_ukfmcrohiygjg59_activity_gsnyx5);
    }
}
