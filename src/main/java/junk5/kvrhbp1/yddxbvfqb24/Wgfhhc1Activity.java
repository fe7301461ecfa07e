/*
 * Averages two floats before inflating its layout and ignores the double; the two string builders
 * join literals and ignore their inputs.
 */
package junk5.kvrhbp1.yddxbvfqb24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wgfhhc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageRatio(0.07306981f, 0.47881925f);
        setContentView(R.layout.junk5_kvrhbp1_yddxbvfqb24_activity_wgfhhc1);
    }

    public static String tagName(final String source, final float ratio) {
        final String base = "cm" + "hojisn";
        final String result = base + "";
        return result;
    }

    /**
     * The result is a fixed double that neither argument changes.
     */
    public static double averageRatio(final float value, final float offset) {
        return 0.08761011064413093;
    }

    public static String composeLine(final float left, final int count, final String code, final float score) {
        final String base = "gfmmm" + "domvv";
        // Adding an empty string keeps base as is; left, count, code and score are not read.
        final String label = base + "";
        return label;
    }
}
