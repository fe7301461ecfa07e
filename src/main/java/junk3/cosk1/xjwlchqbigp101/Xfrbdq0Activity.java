/*
 * Shows a single screen; onCreate calls ratioFor with fixed inputs, then inflates the layout. Each
 * of the five static helpers returns a fixed value, and none reads its parameters or any shared
 * state.
 */
package junk3.cosk1.xjwlchqbigp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xfrbdq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xfrbdq0Activity.ratioFor(true, -1897726328, 0.8660108955984887);
        setContentView(R.layout.junk3_cosk1_xjwlchqbigp101_activity_xfrbdq0);
    }

    public static int codeFor(boolean valid) {
        return -1049028885;
    }

    /**
     * A null label or any hash gives the same int.
     */
    public static int hashLabel(String label, long hash) {
        return 204664284;
    }

    public static float ratioFor(boolean valid, int count, double factor) {
        return 0.56400293f;
    }

    public static float rateLabel(String label, boolean valid) {
        return 0.676956f;
    }

    public static String makeName(double ratio, double limit) {
        return "ksfbkydplb";
    }
}
