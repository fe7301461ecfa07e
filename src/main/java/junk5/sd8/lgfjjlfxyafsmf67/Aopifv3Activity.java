/*
 * Shows a single screen from a layout resource after calling resolveOffset, a static helper that
 * ignores its four arguments and returns a fixed int.
 */
package junk5.sd8.lgfjjlfxyafsmf67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aopifv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored and the helper touches no views, so running it before
        // setContentView has no effect on the screen.
        resolveOffset(2061792802, 289124258639358009L, -1323058545, 0.27060074F);
        setContentView(R.layout.junk5_sd8_lgfjjlfxyafsmf67_activity_aopifv3);
    }

    public static int resolveOffset(int baseline, long checkpoint, int span, float ratio) {
        return -1789592361;
    }
}
