/*
 * Activity that runs an empty configure call before setting its layout; isEnabled reports true
 * unconditionally.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ConfigureActivity extends Activity {

    /**
     * Body is empty: none of the four arguments is stored or checked.
     */
    public static void configure(boolean enabled, float weight, boolean flag, long mask) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(true, 0.605815F, false, 4193721459818165117L);
        setContentView(R.layout.junk0_efflgw6_atvpykqdnqyac69_activity_wemlfol5);
    }

    public static boolean isEnabled() {
        return true;
    }
}
