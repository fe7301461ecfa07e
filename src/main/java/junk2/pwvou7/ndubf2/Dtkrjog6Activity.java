/*
 * Displays one screen: after the base onCreate it calls getOpacity and then sets the layout. The
 * static helpers keep no state and ignore their arguments. They return fixed strings or a fixed
 * float, or do nothing.
 */
package junk2.pwvou7.ndubf2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dtkrjog6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();

        setContentView(R.layout.junk2_pwvou7_ndubf2_activity_dtkrjog6);
    }

    public static void applyOffset(double ratio, int capacity) {
    }

    public static float getOpacity() {
        return 0.3667125f;
    }

    public static String getTitle(int intensity, int capacity) {
        return "sxtc";
    }

    public static String getHint(long scale) {
        return "ktx";
    }
}
