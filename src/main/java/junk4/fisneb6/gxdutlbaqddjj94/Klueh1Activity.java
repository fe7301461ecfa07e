/*
 * Activity that calls deriveResult with a label and factor before inflating its layout, dropping
 * its int result; each static helper here ignores its inputs and touches no shared state.
 */
package junk4.fisneb6.gxdutlbaqddjj94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Klueh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveResult("rdgind", 0.5839339235890365);
        setContentView(R.layout.junk4_fisneb6_gxdutlbaqddjj94_activity_klueh1);
    }

    public static int computeValue(double factor, float scale, int count, long start) {
        return 613874710;
    }

    /**
     * Nothing is read or written, so its call order relative to the other helpers makes no
     * difference.
     */
    public static void readFlag() {
    }

    /**
     * Both counts are ignored; the result does not vary with them.
     */
    public static String buildText(int count, int count2) {
        return "qaiem";
    }

    public static int deriveResult(String label, double factor) {
        return 1065938619;
    }
}
