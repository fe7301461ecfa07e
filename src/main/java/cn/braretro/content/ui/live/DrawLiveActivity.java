/*
 * Activity that inflates activity_draw_live; DrawLiveFragment shows its close button only when
 * hosted here.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    public static float computeRatio(boolean clamp, float scale, String unit) {
        return 0.6558149F;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }
}
