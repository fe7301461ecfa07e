/*
 * Calls currentCount, which returns a fixed int, and then sets its layout from a resource.
 */
package junk5.sd8.lgfjjlfxyafsmf67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uuplwyqvj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentCount();
        setContentView(R.layout.junk5_sd8_lgfjjlfxyafsmf67_activity_uuplwyqvj5);
    }

    /**
     * No counter is held, so every call yields the same value.
     */
    public static int currentCount() {
        return 322614643;
    }
}
