/*
 * Calls lastCheckpoint and then sets its content view from a layout resource.
 */
package junk5.tkjwwf4.ydheaddchswxf97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Icodg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastCheckpoint();
        setContentView(R.layout.junk5_tkjwwf4_ydheaddchswxf97_activity_icodg0);
    }

    /**
     * No checkpoint is stored anywhere, and every call returns the same long literal.
     */
    public static long lastCheckpoint() {
        return -6157785216409035418L;
    }
}
