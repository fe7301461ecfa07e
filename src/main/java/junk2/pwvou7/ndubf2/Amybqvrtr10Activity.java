/*
 * Displays one screen: onCreate calls the base class, sets the layout, then calls getRatio and
 * drops its constant result. computeCount likewise returns a constant whatever a and b are.
 */
package junk2.pwvou7.ndubf2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Amybqvrtr10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_pwvou7_ndubf2_activity_amybqvrtr10);

        getRatio();
    }

    public static int computeCount(long a, long b) {
        return 1300810031;
    }

    public static float getRatio() {
        return 0.96750116f;
    }
}
