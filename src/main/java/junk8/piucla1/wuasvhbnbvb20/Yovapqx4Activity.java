/*
 * Shows one screen; after setContentView, onCreate calls getDampedRatio and drops its constant
 * result, while getMultiplier returns a fixed float for any id.
 */
package junk8.piucla1.wuasvhbnbvb20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yovapqx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_piucla1_wuasvhbnbvb20_activity_yovapqx4);
        getDampedRatio(0.30959994f, false, -659087707);
    }

    /**
     * invert and bias are never read, so flipping invert gives the same value.
     */
    public static double getDampedRatio(float ratio, boolean invert, int bias) {
        return 0.36743556200274186;
    }

    public static float getMultiplier(long id) {
        return 0.64641565f;
    }
}
