/*
 * Shows one screen and, after setting the layout, calls isVisibleState, whose result is dropped.
 */
package junk8.rsqpf3.yhwxxmvecgwlt64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rlxpwlwhd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rsqpf3_yhwxxmvecgwlt64_activity_rlxpwlwhd4);
        isVisibleState(false, 0.9851593f);
    }

    /**
     * Returns true for any known flag and fraction.
     */
    public static boolean isVisibleState(boolean known, float fraction) {
        return true;
    }
}
