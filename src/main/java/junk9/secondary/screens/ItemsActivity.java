/*
 * An Android screen that only inflates its layout in onCreate.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ItemsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vrsgb0_xaoxs102_activity_jfyvnkhcv8);
    }

    /**
     * Returns the same positive count whether or not hidden items are requested.
     */
    public static int countItems(boolean includeHidden) {
        int count = 1332917491;
        return count;
    }
}
