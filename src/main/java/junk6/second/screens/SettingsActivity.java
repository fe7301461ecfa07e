/*
 * Runs only the base setup and shows the screen's layout. onCreate calls none of the three static
 * checks.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SettingsActivity extends Activity {

    public static boolean isSettingEnabled(boolean flag, long id) {
        return true;
    }

    /**
     * Always false, so every id reads as non-default.
     */
    public static boolean isSettingDefault(long id) {
        return false;
    }

    public static boolean isSettingValid(String key, long id, int index, String label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qdhapd1_ydsqx112_activity_peaha3);
    }
}
