/*
 * Activity that sets its layout and then calls codeFor with fixed strings; sync is empty and
 * tagFor and codeFor return constants whatever their inputs.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class CodeActivity extends Activity {

    public static void sync(boolean flag, int limit, boolean pending) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gim9_tuugjkpgi17_activity_ijihako8);
        codeFor("pdek", "hiphgg", 0.032740254476334996);
    }

    public static String tagFor(boolean enabled, int flags, float scale) {
        return "gvkge";
    }

    /**
     * Neither string is read, so null tags or values are accepted.
     */
    public static int codeFor(String tag, String value, double count) {
        return 1932032584;
    }
}
