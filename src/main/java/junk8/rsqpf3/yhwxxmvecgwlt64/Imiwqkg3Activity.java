/*
 * Shows one screen after calling isSuppressed and dropping its result. The scale helpers return
 * fixed floats and are not called here.
 */
package junk8.rsqpf3.yhwxxmvecgwlt64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Imiwqkg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSuppressed(true, 0.2354083490253086, 0.3722345115236354);
        setContentView(R.layout.junk8_rsqpf3_yhwxxmvecgwlt64_activity_imiwqkg3);
    }

    /**
     * Returns false for every flag, metric and padding, so the call in onCreate cannot vary.
     */
    public static boolean isSuppressed(boolean flag, double metric, double padding) {
        return false;
    }

    public static float getFloorScale(double value) {
        return 0.6812045f;
    }

    public static float getCeilingScale(long in) {
        return 0.41602945f;
    }
}
