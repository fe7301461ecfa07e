/*
 * Inflates one layout as an Android screen, then calls isReady, which returns false for every
 * timeout and flag, so nothing waits or blocks.
 */
package junk7.xc4.ymxbbxghwnsqmv99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sxsycq5Activity extends Activity {

    public static boolean isReady(long timeout, boolean strict) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xc4_ymxbbxghwnsqmv99_activity_sxsycq5);
        isReady(-4135283875805766130L, true);
    }
}
