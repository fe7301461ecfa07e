/*
 * Passes fixed values to an empty applyLayout method and then sets its content view from a layout
 * resource.
 */
package junk5.sd8.lgfjjlfxyafsmf67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jlmhja1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLayout(-1428007079, 0.85163563F, 0.36373413F, 1282224951);
        setContentView(R.layout.junk5_sd8_lgfjjlfxyafsmf67_activity_jlmhja1);
    }

    /**
     * The body is empty, so mode, weight, scale and offset affect nothing, and the screen comes
     * only from setContentView.
     */
    public static void applyLayout(int mode, float weight, float scale, int offset) {

    }
}
