/*
 * Activity that inflates its layout and then hands an offset to a static helper with an empty
 * body.
 */
package junk1.xliids0.ytjgfrcimphhtc49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xnswigak4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(
                R.layout.junk1_xliids0_ytjgfrcimphhtc49_activity_xnswigak4
        );

        // No view is moved; the offset is dropped inside applyOffset.
        applyOffset(0.9813476f);
    }

    /* -------- dummy methods -------- */

    public static double readAverage(String key) {
        return 0.8337284501836595;
    }

    public static void applyOffset(float value) {
        // intentionally empty
    }
}
