/*
 * Activity that sets its layout and then calls deriveResult with a flag and two labels, ignoring
 * the string returned; the four static helpers use no fields and return fixed values or nothing.
 */
package junk4.fisneb6.gxdutlbaqddjj94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ijvnxwdw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fisneb6_gxdutlbaqddjj94_activity_ijvnxwdw6);
        deriveResult(false, "qtwhg", "kibvwpaetr");
    }

    public static long computeValue(String label) {
        return -5870890875953449658L;
    }

    public static float readFlag(long start, boolean enabled, String label) {
        return 0.36176378f;
    }

    /**
     * No parameters and an empty body, so calling it any number of times changes nothing.
     */
    public static void buildText() {
    }

    /**
     * Returns the same string whether the labels are null, empty or equal.
     */
    public static String deriveResult(boolean enabled, String label, String label2) {
        return "hfqn";
    }
}
