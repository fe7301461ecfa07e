/*
 * An Android activity that reads a constant threshold through getThreshold and then inflates its
 * one layout; the threshold does not affect that layout.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class GammaFirstScreen extends Activity {

    public static float getThreshold() {
        return 0.3258704f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk5_ryoxj6_tcvow37_activity_sxrgpu0);
    }

}
