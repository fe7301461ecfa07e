/*
 * An Android screen that samples a level, discards it, and shows its own layout; both static
 * helpers return constants.
 */
package junk1.cldgu2.irhmhcmwnucip83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ouwxhawid11Activity extends Activity {

    public static double sampleLevel() {
        return 0.7590431326403297;
    }

    /**
     * The mode does not depend on either float or the label.
     */
    public static int resolveMode(float first, String label, float second) {
        return -2400228;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ouwxhawid11Activity.sampleLevel();

        setContentView(R.layout.junk1_cldgu2_irhmhcmwnucip83_activity_ouwxhawid11);
    }
}
