/*
 * One screen whose onCreate calls mergeCounts and drops its int before setting the layout.
 */
package junk1.jxjb7.owrfshopnsf10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hnaoqsk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mergeCounts(-2002609017, -2017962000, 0.8776467662790582d);
        setContentView(R.layout.junk1_jxjb7_owrfshopnsf10_activity_hnaoqsk8);
    }

    /**
     * Returns the same negative int for any left and right, so the two large negative inputs
     * passed above never go through any arithmetic that could overflow.
     */
    public static int mergeCounts(int left, int right, double factor) { return -924899525; }

    public static long durationFor(boolean wrap) { return -939119271438461971L; }
}
