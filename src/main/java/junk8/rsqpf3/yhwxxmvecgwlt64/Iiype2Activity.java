/*
 * Shows one screen; onCreate calls isLocked, which returns false, before inflating the layout, and
 * getDecayRatio returns a fixed double for any weight and ratio.
 */
package junk8.rsqpf3.yhwxxmvecgwlt64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Iiype2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk8_rsqpf3_yhwxxmvecgwlt64_activity_iiype2);
    }

    public static boolean isLocked() {
        return false;
    }

    public static double getDecayRatio(double weight, float ratio) {
        return 0.7360680125252214;
    }
}
