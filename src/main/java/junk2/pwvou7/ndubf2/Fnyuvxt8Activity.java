/*
 * Displays one screen; onCreate calls isEnabled before setting the layout. isEnabled always
 * returns false whatever its arguments, so nothing branches on it.
 */
package junk2.pwvou7.ndubf2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fnyuvxt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled("dok", 6808965056956028299L, 0.004158292938551411);

        setContentView(R.layout.junk2_pwvou7_ndubf2_activity_fnyuvxt8);
    }

    public static boolean isEnabled(String tag, long code, double rand) {
        return false;
    }

}
