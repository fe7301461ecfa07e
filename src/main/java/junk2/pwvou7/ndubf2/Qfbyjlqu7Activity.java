/*
 * Displays one screen: onCreate calls computeRadius and then sets the layout. computeRadius
 * returns a fixed float whatever its speed, limit and ratio are.
 */
package junk2.pwvou7.ndubf2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qfbyjlqu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRadius(.51426184f, 0.9716823074120515, 0.543470084393925);
        setContentView(R.layout.junk2_pwvou7_ndubf2_activity_qfbyjlqu7);
    }

    public static float computeRadius(float speed, double limit, double ratio) {
        return .012081146f;
    }
}
