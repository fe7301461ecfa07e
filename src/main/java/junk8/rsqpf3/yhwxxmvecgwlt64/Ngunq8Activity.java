/*
 * Shows one screen after calling getLimitRatio and discarding the float it returns.
 */
package junk8.rsqpf3.yhwxxmvecgwlt64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ngunq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimitRatio(0.8268231f, "vkwejhne", 0.4325621753860982);
        setContentView(R.layout.junk8_rsqpf3_yhwxxmvecgwlt64_activity_ngunq8);
    }

    /**
     * Reads no argument, so a null tag or NaN base still yields the same float.
     */
    public static float getLimitRatio(float scale, String tag, double base) {
        return 0.0480811f;
    }
}
