/*
 * Calls isReady and then inflates its layout resource.
 */
package junk5.tkjwwf4.ydheaddchswxf97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cjcice7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk5_tkjwwf4_ydheaddchswxf97_activity_cjcice7);
    }

    /**
     * Always returns true without checking any state, so nothing waits before setContentView.
     */
    public static boolean isReady() {
        return true;
    }
}
