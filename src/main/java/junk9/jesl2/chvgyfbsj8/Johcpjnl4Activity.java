/*
 * Shows one layout after calling isArmed, whose true result is not kept.
 */
package junk9.jesl2.chvgyfbsj8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Johcpjnl4Activity extends Activity {

    /**
     * Empty body; count and offset are ignored.
     */
    public static void applyOffset(int count, double offset) {
    }

    /**
     * Returns true unconditionally.
     */
    public static boolean isArmed(  ) {
        return true;
    }

    @Override
    public void onCreate( Bundle b ) {
        super.onCreate( b );
        isArmed();
        setContentView( R.layout.junk9_jesl2_chvgyfbsj8_activity_johcpjnl4 );
    }
}
