/*
 * Displays one screen from its layout; onCreate makes no other calls, and the static pause method
 * has an empty body.
 */
package junk2.rxpjw5.gtsmqn105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Grkul6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_rxpjw5_gtsmqn105_activity_grkul6);

    }

    public static void pause(float id, long note) {
    }
}
