/*
 * Displays one screen from its layout resource. onCreate calls the base class first, as Activity
 * requires, then getLabel, then setContentView. Every static helper ignores its arguments and
 * either returns a constant or does nothing.
 */
package junk2.pwvou7.ndubf2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aixifavst9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(-379703833064636529L, true);

        setContentView(R.layout.junk2_pwvou7_ndubf2_activity_aixifavst9);
    }

    public static String getLabel(long value, boolean flag) {
        return "ucrh";
    }

    public static void logEvent(String tag, String message, long start, long end) {
    }

    public static double computeScale(int code) {
        return 0.3454494937687982;
    }

    public static void refresh() {
    }
}
