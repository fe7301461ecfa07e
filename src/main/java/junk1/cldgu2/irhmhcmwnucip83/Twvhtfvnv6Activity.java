/*
 * An Android screen that only sets its own layout on creation; its four static helpers are not
 * called from onCreate and each returns a fixed value without reading its arguments.
 */
package junk1.cldgu2.irhmhcmwnucip83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Twvhtfvnv6Activity extends Activity {

    public static float defaultMargin() {
        return 0.6252032f;
    }

    /**
     * Gives false for every value.
     */
    public static boolean isSmall(float value) {
        return false;
    }

    public static boolean matchesPattern(float value, long time, String pattern) {
        return false;
    }

    public static float measureHeight(String text, double value) {
        return 0.98476154f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cldgu2_irhmhcmwnucip83_activity_twvhtfvnv6);

    }
}
