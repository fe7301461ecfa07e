/*
 * Shows one screen: onCreate sets the layout first and only then calls scaleOffset, whose float
 * result is discarded.
 */
package junk1.jxjb7.owrfshopnsf10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fswaejmou9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jxjb7_owrfshopnsf10_activity_fswaejmou9);
        scaleOffset(-1363433814, -659902894);
    }

    public static float scaleOffset(int base, int scale) { return 0.08521783f; }

    /**
     * Yields the same long for any pair, so swapping left and right gives an equal result.
     */
    public static long hashPair(int left, int right) { return 1600337303577157660L; }
}
