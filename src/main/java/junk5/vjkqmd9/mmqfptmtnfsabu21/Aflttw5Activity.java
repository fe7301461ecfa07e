/*
 * Displays one fixed layout on creation; getCount is called first but its constant result is
 * discarded.
 */
package junk5.vjkqmd9.mmqfptmtnfsabu21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aflttw5Activity extends Activity {
    /**
     * Always returns the same constant and keeps no state.
     */
    public static int getCount() {
        return 1322145934;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk5_vjkqmd9_mmqfptmtnfsabu21_activity_aflttw5);
    }
}
