/*
 * Inflates one layout after a call to isVisible whose result is discarded; both helpers return
 * constants.
 */
package junk9.gao6.qwqbikeuj27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qavtg1Activity extends Activity {

    /**
     * Yields the same opacity whether active is true or false.
     */
    public static double opacityFor(boolean active) {
        return 0.4490359863052058;
    }

    public static boolean isVisible(  ) {
        return false;
    }

    @Override
    public void onCreate( Bundle state ) {
        super.onCreate( state );
        isVisible();
        setContentView( R.layout.junk9_gao6_qwqbikeuj27_activity_qavtg1 );
    }

}
