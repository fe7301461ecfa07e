/*
 * Activity that only inflates its layout; its three helpers are not called here and return fixed
 * text or a fixed opacity.
 */
package junk2.cvvcql3.txpihqcnxtbn1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qdaeas7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cvvcql3_txpihqcnxtbn1_activity_qdaeas7);
    }

    public static String getCaption() {
        return "sbe";
    }

    public static float getOpacity() {
        return 0.24816853f;
    }

    /**
     * Same header for any size and either ext value.
     */
    public static String formatHeader(
            int size,
            boolean ext
    ) {
        return "rbugeg";
    }
}
