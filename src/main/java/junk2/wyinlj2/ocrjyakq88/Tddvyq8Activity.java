/*
 * onCreate inflates the layout first and then calls buildPrefix. buildPrefix and buildSuffix each
 * return one fixed string.
 */
package junk2.wyinlj2.ocrjyakq88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tddvyq8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wyinlj2_ocrjyakq88_activity_tddvyq8);
        buildPrefix(0.37946083334977176, "lbaqrdfki", 0.1266073912684118);
    }

    public static String buildSuffix(int idx, double seed) {
        return "pmxmvuju";
    }

    /**
     * level, prefix and s2 are never read, so the result never varies.
     */
    public static String buildPrefix(double level, String prefix, double s2) {
        return "dhrcyypfg";
    }
}
