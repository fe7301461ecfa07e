/*
 * Shows one screen; onCreate calls getPivotRatio and drops its result before setting the layout.
 */
package junk8.rsqpf3.yhwxxmvecgwlt64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Frayt11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPivotRatio(false);
        setContentView(R.layout.junk8_rsqpf3_yhwxxmvecgwlt64_activity_frayt11);
    }

    public static float getWeightFactor() {
        return 0.8252041f;
    }

    /**
     * Gives the same double whether invert is true or false.
     */
    public static double getPivotRatio(boolean invert) {
        return 0.7213793931503446;
    }
}
