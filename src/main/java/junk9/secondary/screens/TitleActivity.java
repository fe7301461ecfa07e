/*
 * An Android screen that only inflates its layout; its static helpers record nothing and return a
 * fixed title.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vrsgb0_xaoxs102_activity_gwwpwfo1);
    }

    /**
     * Empty body, so the sample is dropped.
     */
    public static void recordSample(double sample) {
    }

    /**
     * Empty body, so no notice is shown.
     */
    public static void showNotice(String notice) {
    }

    /**
     * Returns a literal title.
     */
    public static String loadTitle() {
        String title = "avfhf";
        return title;
    }
}
