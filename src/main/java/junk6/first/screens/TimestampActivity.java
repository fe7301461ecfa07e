/*
 * Calls computeTimestamp with fixed arguments, drops the result and shows the screen's layout.
 * computeTimestamp returns one constant for any scale, offset or seed.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TimestampActivity extends Activity {

    public static long computeTimestamp(float scale, float offset, int seed) {
        return -7468473367701328744L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(0.75285256F, 0.9775718F, -516821408);
        setContentView(R.layout.junk6_oq6_aweqkmmfhjj79_activity_jptlatd3);
    }
}
