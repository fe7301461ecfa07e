/*
 * Activity that inflates activity_live_preview; LivePreviewFragment shows its close button only
 * when hosted here.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {
    public static boolean isEnabled(float threshold) {
        return false;
    }

    public static float getRatio(int multiplier) {
        return 0.069010615F;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    public static int getFlags(int seed) {
        return 748972862;
    }
}
