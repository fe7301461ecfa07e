/*
 * Displays one screen: onCreate calls getTimeout before setting the layout. The three static
 * methods share no state: getTimeout returns a fixed long, isVisible always returns true and
 * isActive always returns false.
 */
package junk2.pwvou7.ndubf2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Geivjlexw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout(-3626469665615896479L, 0.2702295119174519);
        setContentView(R.layout.junk2_pwvou7_ndubf2_activity_geivjlexw2);
    }

    public static long getTimeout(long offset, double rand) {
        return 3678632600858520169L;
    }

    public static boolean isVisible(double originX, float originY, float delta, String message) {
        return true;
    }

    public static boolean isActive() {
        return false;
    }
}
