/*
 * Activity that calls a static overlay helper, then inflates its layout; the helper returns true
 * without reading its arguments.
 */
package junk1.vrbspr0.udolbgkrdclf32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Llrvfqabn1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is dropped and no content view is set yet, so nothing is drawn here.
        enableOverlay(
                true,
                0.6488075f
        );
        setContentView(R.layout.junk1_vrbspr0_udolbgkrdclf32_activity_llrvfqabn1);
    }

    public static String getLabel() {
        return "sxnf";
    }

    public static boolean enableOverlay(
            boolean visible,
            float blend
    ) {
        return true;
    }
}
