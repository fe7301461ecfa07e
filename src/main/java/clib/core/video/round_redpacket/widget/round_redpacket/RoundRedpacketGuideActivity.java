package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 圆形红包的新手引导浮层，点一下关闭；显示期间 isShowing 为真，别的引导据此让开。
 */
public class RoundRedpacketGuideActivity extends Activity {
    private static boolean showing;

    public static boolean isShowing() {
        return showing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showing = true;
        TextView tip = new TextView(this);
        tip.setText("看视频转圈，转满圈数即可领取红包");
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(18);
        tip.setGravity(Gravity.CENTER);
        tip.setBackgroundColor(0x99000000);
        tip.setOnClickListener(v -> finish());
        setContentView(tip);
    }

    @Override
    protected void onDestroy() {
        showing = false;
        super.onDestroy();
    }
}
