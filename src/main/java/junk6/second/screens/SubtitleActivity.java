/*
 * Requests a subtitle track name with fixed arguments, discards it and shows the screen's layout.
 * Each static helper returns a constant string or double and reads none of its parameters.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SubtitleActivity extends Activity {

    public static String subtitleLabelFor(float size) {
        return "qvja";
    }

    public static double subtitleDelay(float offset, boolean forward) {
        return 0.4969369200911926;
    }

    public static String subtitleStyleName(boolean bold, int index, float size, long id) {
        return "mhuxsm";
    }

    public static String subtitleTrackName(String name, boolean forced, double rate, int index) {
        return "ptyegbncy";
    }

    /**
     * Returns the same string for all four combinations of the two flags.
     */
    public static String subtitleLanguage(boolean hearing, boolean sdh) {
        return "jmynoq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subtitleTrackName("otqy", true, 0.3886121440096305, 1105405583);
        setContentView(R.layout.junk6_qdhapd1_ydsqx112_activity_gaesynh4);
    }
}
