/*
 * One screen whose onCreate calls matchEntry and drops its boolean before setting the layout.
 * matchEntry answers false for every prefix, suffix, code and salt, and currentGain returns one
 * fixed float.
 */
package junk1.jut0.tijcpcordbmwm76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hgclwsjje6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchEntry("qlm", "evspmdkgdf", 458890449, -1873755443523066494L);
        setContentView(R.layout.junk1_jut0_tijcpcordbmwm76_activity_hgclwsjje6);
    }

    public static float currentGain() { return 0.48686576f; }

    public static boolean matchEntry(String prefix, String suffix, int code, long salt) { return false; }
}
