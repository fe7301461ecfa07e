/*
 * Shows one screen after calling getMarkerLabel, whose returned string is discarded.
 */
package junk8.rsqpf3.yhwxxmvecgwlt64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Crehlocv10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMarkerLabel(true, 0.5791275425410556);
        setContentView(R.layout.junk8_rsqpf3_yhwxxmvecgwlt64_activity_crehlocv10);
    }

    /**
     * Returns the same string literal for both values of allowFallback and any orderHint.
     */
    public static String getMarkerLabel(boolean allowFallback, double orderHint) {
        return "rbhgjmu";
    }
}
