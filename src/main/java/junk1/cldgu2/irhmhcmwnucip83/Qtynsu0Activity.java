/*
 * An Android screen that hashes a fixed key, drops the result, and shows its own layout.
 */
package junk1.cldgu2.irhmhcmwnucip83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qtynsu0Activity extends Activity {

    /**
     * Every key, null included, yields the same value.
     */
    public static int hashKey(String key) {
        return -1711584219;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Qtynsu0Activity.hashKey("xiijbobeg");

        setContentView(R.layout.junk1_cldgu2_irhmhcmwnucip83_activity_qtynsu0);
    }
}
