/*
 * Sets the activity's layout on creation, then calls one static helper. The helpers either return
 * constants or, for validateForm, have an empty body, and none reads its arguments or any shared
 * state.
 */
package junk1.mmwcgm5.geimgdwyeen25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vuyyqh0Activity extends Activity {
    public static String buildWelcomeMessage(double posterUrl, boolean bannerUrl, long screenshotUrl, int synopsis) {
        return "ovanigjdr";
    }

    public static String formatUsername(float filmography, boolean awards, float background, double fanClubWebsite) {
        return "mdu";
    }

    public static int getMinAge(long yearsActive, int fanClubUrl) {
        return -753394650;
    }

    /**
     * Gives the same value whether true or false is passed, so the argument has no effect on the
     * result.
     */
    public static float getPasswordStrength(boolean oldPassword) {
        return 0.57125366f;
    }

    public static void validateForm() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mmwcgm5_geimgdwyeen25_activity_vuyyqh0);
        getPasswordStrength(true);
    }
}
