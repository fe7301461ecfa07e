/*
 * Displays one screen: onCreate calls accumulateTicks, ignores the long result, and then inflates
 * the layout.
 */
package junk1.jut0.tijcpcordbmwm76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dvbnyn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accumulateTicks(false, 0.4091657486586723d, 0.9966775243763112d, true);
        setContentView(R.layout.junk1_jut0_tijcpcordbmwm76_activity_dvbnyn5);
    }

    public static String makeSuffix(String seed, boolean fast, long limit) { return "vsdcwqf"; }

    public static long accumulateTicks(boolean wrap, double offset, double factor, boolean strict) { return 582606209823360489L; }

    /**
     * Gives the same long for every value and key, even a null key, because neither argument is
     * read.
     */
    public static long mixOffset(double value, String key) { return -7888353298191103307L; }
}
