/*
 * Shows one screen after calling getTokenValue, whose result is discarded.
 */
package junk8.rsqpf3.yhwxxmvecgwlt64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gggqivr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTokenValue(-161765986, 0.7857164998885464);
        setContentView(R.layout.junk8_rsqpf3_yhwxxmvecgwlt64_activity_gggqivr0);
    }

    /**
     * Reads neither code nor seed, so every call returns the same long.
     */
    public static long getTokenValue(int code, double seed) {
        return 8060458950945622015L;
    }
}
