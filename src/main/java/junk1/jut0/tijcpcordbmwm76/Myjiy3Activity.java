/*
 * Shows one screen: onCreate calls sampleCurve, discards the double, then sets the layout.
 * sampleCurve and readCounter each return a constant that neither arguments nor repeated calls
 * change.
 */
package junk1.jut0.tijcpcordbmwm76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Myjiy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleCurve(0.25738746f, "umw");
        setContentView(R.layout.junk1_jut0_tijcpcordbmwm76_activity_myjiy3);
    }

    public static double sampleCurve(float span, String seed) { return 0.032499337610710555d; }

    public static int readCounter() { return 1411623531; }
}
