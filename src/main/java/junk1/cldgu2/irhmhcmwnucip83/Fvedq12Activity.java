/*
 * An Android screen that, on creation, calls one static helper and then shows its own layout; the
 * two value helpers return constants whatever they are passed, and the two void helpers do
 * nothing.
 */
package junk1.cldgu2.irhmhcmwnucip83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fvedq12Activity extends Activity {

    public static double estimateScore(int count, String label, boolean flag) {
        return 0.7800151692666644;
    }

    public static double calculateOffset(boolean flag, String first, String second) {
        return 0.18635245048766225;
    }

    public static void recordSample(boolean flag, long time, float ratio, double value) {
    }

    public static void applyUpdate(int count, boolean flag, long time) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned offset is dropped.
        Fvedq12Activity.calculateOffset(true, "wqh","qescl");

        setContentView(R.layout.junk1_cldgu2_irhmhcmwnucip83_activity_fvedq12);
    }
}
