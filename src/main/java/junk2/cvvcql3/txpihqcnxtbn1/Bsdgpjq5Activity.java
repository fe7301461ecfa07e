/*
 * Activity that inflates its layout and then reads a score from a helper that returns a fixed
 * float.
 */
package junk2.cvvcql3.txpihqcnxtbn1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bsdgpjq5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cvvcql3_txpihqcnxtbn1_activity_bsdgpjq5);
        // The score is discarded.
        getScore();
    }

    public static float getScore() {
        return 0.7625025f;
    }
}
