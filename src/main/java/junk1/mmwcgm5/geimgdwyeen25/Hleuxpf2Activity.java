/*
 * Sets the activity's layout on creation after one static call. The three helpers each return a
 * constant and ignore their inputs, so they need no setup and no call order.
 */
package junk1.mmwcgm5.geimgdwyeen25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hleuxpf2Activity extends Activity {
    /**
     * Returns the same value even when validUsername is null.
     */
    public static float computeKarma(long daysActive, long posts, String validUsername, float fileSize) {
        return 0.6756351f;
    }

    public static String formatAvatarUrl(double bufferTime) {
        return "ogkifds";
    }

    public static String formatBio(double likes, float reports, boolean isActive) {
        return "fhbnag";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAvatarUrl(0.5473592558185238);
        setContentView(R.layout.junk1_mmwcgm5_geimgdwyeen25_activity_hleuxpf2);
    }
}
