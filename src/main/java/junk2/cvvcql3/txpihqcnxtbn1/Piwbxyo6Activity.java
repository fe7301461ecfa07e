/*
 * Activity that selects a profile through a static helper, discards the returned number, and then
 * shows its layout.
 */
package junk2.cvvcql3.txpihqcnxtbn1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Piwbxyo6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectProfile(
                -1070672699,
                "bmabuklyq",
                true
        );
        setContentView(R.layout.junk2_cvvcql3_txpihqcnxtbn1_activity_piwbxyo6);
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns the same number for any id, name or active flag, so the result never depends on
     * input.
     */
    public static int selectProfile(
            int id,
            String name,
            boolean active
    ) {
        return 688426432;
    }
}
