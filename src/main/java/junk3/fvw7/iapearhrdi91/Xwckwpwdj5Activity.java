/*
 * Calls computeLimit, whose fixed result of -68654695 is not kept, and then sets the activity's
 * single layout.
 */
package junk3.fvw7.iapearhrdi91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xwckwpwdj5Activity extends Activity {
    /**
     * Takes no input, so every call gives the same negative value.
     */
    public static int computeLimit() {
        int result = -68654695;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit();
        setContentView(R.layout.junk3_fvw7_iapearhrdi91_activity_xwckwpwdj5);
    }

}
