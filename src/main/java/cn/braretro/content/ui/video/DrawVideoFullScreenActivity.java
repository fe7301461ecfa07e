/*
 * Full-screen video stream page that only supplies its layout id to TTBaseActivity.
 * DrawVideoFullScreenFragment checks for this activity type to decide whether to show its close
 * button.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 视频流全屏观看页面
 */
public class DrawVideoFullScreenActivity extends TTBaseActivity {
    public static int getRequestCode() {
        return 1305564399;
    }

    public static float getRatio(String param1String, double param1Double, long param1Long) {
        return 0.42728662F;
    }

    public static void doNothing(float param1Float, double param1Double) {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }
}
