/*
 * Shows one layout after calling isLocked, which returns false on every call. isExpired also
 * returns false for any factor and value, whether or not it is past.
 */
package junk3.nbr9.bxolhyvhtpxpv74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uaahtn6Activity extends Activity {
    public static boolean isExpired(double factor, long value) {
        return false;
    }

    public static boolean isLocked() {
        boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk3_nbr9_bxolhyvhtpxpv74_activity_uaahtn6);
    }

}
