/*
 * Calls calculateRate and then shows its own layout. Both static helpers return constants and
 * ignore their arguments.
 */
package junk7.hrsda2.tlaxydtsb3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yyaflx1Activity extends Activity {

    /**
     * A null s is accepted, since the parameter is never dereferenced.
     */
    public static double calculateRate(boolean b, String s) {
        return 0.12543749043768782d;
    }

    public static float getMargin(boolean b, int i0, int i1) {
        return 0.18310785f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateRate(true, "uaimtyilc");

        setContentView(R.layout.junk7_hrsda2_tlaxydtsb3_activity_yyaflx1);
    }
}
