/*
 * Formats a rating before inflating its layout and throws the string away; both formatters ignore
 * their numeric inputs.
 */
package junk5.kvrhbp1.yddxbvfqb24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Icycgb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatRating(0.6450417f);
        setContentView(R.layout.junk5_kvrhbp1_yddxbvfqb24_activity_icycgb3);
    }

    public static String formatRating(final float score) {
        final String base = "hln" + "mhj";
        // Appending an empty string leaves base unchanged, so the result is just the two joined
        // literals, whatever the score.
        final String label = base + "";
        return label;
    }

    public static String formatPair(final float left, final float right, final long stamp) {
        final String base = "duv" + "wtw";
        final String label = base + "";
        return label;
    }
}
