/*
 * Scores a fixed label before inflating its layout and ignores the float it gets back.
 */
package junk5.kvrhbp1.yddxbvfqb24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tagosgryk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreLabel("ueqnu", 0.8327051f);
        setContentView(R.layout.junk5_kvrhbp1_yddxbvfqb24_activity_tagosgryk8);
    }

    /**
     * Neither label nor score affects the result.
     */
    public static float scoreLabel(final String label, final float score) {
        return 0.34565288F;
    }
}
