/*
 * An Android screen that calls isAllowed in onCreate before setting its layout and ignores the
 * result.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class PermissionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(1097380005,"cshrhfmd","mwysy",0.12769139f);
        setContentView(R.layout.junk9_vrsgb0_xaoxs102_activity_wvvep7);
    }

    /**
     * Returns true for every level, user, action and score, including null strings.
     */
    public static boolean isAllowed(int level,String user,String action,float score) {
        boolean allowed = true;
        return allowed;
    }
}
