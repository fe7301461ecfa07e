/*
 * An Android screen that passes a rate to a helper, discards the result, then shows its own
 * layout.
 */
package junk1.cldgu2.irhmhcmwnucip83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mjwqu4Activity extends Activity {

    public static String describeKind() {
        return "chtv";
    }

    /**
     * Ignores rate and always returns the same value.
     */
    public static double adjustRate(double rate) {
        return 0.089216889221987;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Mjwqu4Activity.adjustRate(0.5303932754397307);

        setContentView(R.layout.junk1_cldgu2_irhmhcmwnucip83_activity_mjwqu4);
    }
}
