/*
 * Sets the screen's layout after calling computeScale, which returns 0.86699635F whatever value
 * and flag it gets.
 */
package junk3.fvw7.iapearhrdi91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Slhxwc3Activity extends Activity {
    public static float computeScale(long value, boolean flag) {
        float result = 0.86699635F;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is discarded, so this call changes nothing shown.
        computeScale(-6565214548220694542L,false);
        setContentView(R.layout.junk3_fvw7_iapearhrdi91_activity_slhxwc3);
    }

}
