/*
 * Shows one layout. onCreate calls isInBounds with a minimum above its maximum, but the method
 * returns false unconditionally, so the arguments have no effect.
 */
package junk9.gao6.qwqbikeuj27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mrvtkadn8Activity extends Activity {

    public static int defaultCount() {
        return 596099465;
    }

    /**
     * Returns one constant; base, offset and key are not read, and a null key is accepted.
     */
    public static int selectIndex(int base, int offset, String key) {
        return -34583650;
    }

    public static boolean isInBounds(int index, int min, int max) {
        return false;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isInBounds(-92587028, 439492799, -1040066099);
        setContentView(R.layout.junk9_gao6_qwqbikeuj27_activity_mrvtkadn8);
    }
}
