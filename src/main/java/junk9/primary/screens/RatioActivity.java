/*
 * An Android screen that sets its layout and then calls computeRatio once, ignoring the returned
 * value.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_suap9_qtlct96_activity_bdpbp2);
        computeRatio(0.5308959303268177,"soj",5827759878532003095L,0.7204667f);
    }

    /**
     * None of base, label, seed or scale is read, so every call returns the same literal,
     * including calls with a null label.
     */
    public static double computeRatio(double base,String label,long seed,float scale) {
        double ratio = 0.5217796853130094;
        return ratio;
    }
}
