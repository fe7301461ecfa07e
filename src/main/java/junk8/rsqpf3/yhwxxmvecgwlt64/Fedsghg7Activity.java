/*
 * Shows one screen and calls none of its helpers; isGated returns true for every input,
 * getAliasName returns a fixed string even for a null source, and runNoOpStep has an empty body.
 */
package junk8.rsqpf3.yhwxxmvecgwlt64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fedsghg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rsqpf3_yhwxxmvecgwlt64_activity_fedsghg7);
    }

    public static boolean isGated(boolean history, float sample, float price, int flags) {
        return true;
    }

    public static String getAliasName(String source) {
        return "agcv";
    }

    public static void runNoOpStep() {
    }
}
