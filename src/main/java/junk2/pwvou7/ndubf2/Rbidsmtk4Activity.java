/*
 * Displays one screen; onCreate calls reset, which has an empty body, between the base setup and
 * setContentView.
 */
package junk2.pwvou7.ndubf2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rbidsmtk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reset();

        setContentView(R.layout.junk2_pwvou7_ndubf2_activity_rbidsmtk4);
    }

    public static void reset() {
    }
}
