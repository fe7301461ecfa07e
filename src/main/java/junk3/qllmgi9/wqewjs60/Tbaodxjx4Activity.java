/*
 * Shows one screen whose onCreate only runs the base setup and inflates the layout. computeFactor
 * returns the same double regardless of inner or positive.
 */
package junk3.qllmgi9.wqewjs60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tbaodxjx4Activity  extends Activity  {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_qllmgi9_wqewjs60_activity_tbaodxjx4);
    }

    public static double computeFactor(boolean inner, double positive) {
        return 0.581648238223664;
    }
}
