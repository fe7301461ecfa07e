/*
 * One screen whose onCreate calls prepareSession, an empty method, before setting the layout.
 * rateFactor returns the same float for any base, flag and limit.
 */
package junk1.jxjb7.owrfshopnsf10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pbcpagkw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareSession();
        setContentView(R.layout.junk1_jxjb7_owrfshopnsf10_activity_pbcpagkw2);
    }

    public static float rateFactor(double base, boolean invert, int limit) { return 0.26334828f; }

    public static void prepareSession() { }
}
