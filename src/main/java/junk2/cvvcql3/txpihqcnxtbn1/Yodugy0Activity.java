/*
 * Activity that renders text through a static helper before showing its layout; the helper returns
 * a fixed string and the result is dropped.
 */
package junk2.cvvcql3.txpihqcnxtbn1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yodugy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No view receives the text, since the returned string is discarded.
        renderText(
                0.061243355f,
                0.85260367601152190,
                -427883956,
                "ixhbecfsu"
        );

        setContentView(R.layout.junk2_cvvcql3_txpihqcnxtbn1_activity_yodugy0);
    }

    public static String renderText(
            float scale,
            double angle,
            int encoding,
            String payload
    ) {
        return "xklbwocojr";
    }
}
