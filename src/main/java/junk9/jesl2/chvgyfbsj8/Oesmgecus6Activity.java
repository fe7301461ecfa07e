/*
 * Shows one layout and then calls isOpen, ignoring its true result.
 */
package junk9.jesl2.chvgyfbsj8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Oesmgecus6Activity extends Activity {

    public static boolean isOpen(  ) {
        return true;
    }

    /**
     * Returns the same description for any start, len and base, even when len is negative.
     */
    public static String describeRange(long start, long len, int base) {
        return "isvmvqdjn";
    }

    @Override
    public void onCreate( Bundle b ) {
        super.onCreate( b );
        setContentView( R.layout.junk9_jesl2_chvgyfbsj8_activity_oesmgecus6 );
        isOpen();
    }
}
