package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;

/**
 * 领奖成功的奖励浮层：显示奖励金额（和元宝），点一下或 2.5 秒后自动关闭。
 */
public class RewardPopActivityV2 extends Activity {
    private static final String EXTRA_MODEL = "reward_pop_model";
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** 页面直接给出要显示的奖励 */
    public static void start(Activity activity, String code) {
        showRewardPop(activity, new RewardPopModel().setRewardStr(code).setNeedShowRewardTip(true));
    }

    public static void showRewardPop(Activity activity, RewardPopModel model) {
        if (activity == null || activity.isFinishing() || model == null) {
            return;
        }
        Intent intent = new Intent(activity, RewardPopActivityV2.class);
        intent.putExtra(EXTRA_MODEL, model);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardPopModel model = (RewardPopModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        if (model == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0x99000000);
        if (model.isNeedShowRewardTip()) {
            root.addView(text("恭喜获得", 18));
        }
        root.addView(text(model.getRewardStr(), 36));
        if (model.getYuanBao() > 0) {
            root.addView(text("+" + model.getYuanBao() + "元宝", 18));
        }
        root.setOnClickListener(v -> finish());
        setContentView(root);
        handler.postDelayed(this::finish, 2500L);
    }

    private TextView text(String s, int sp) {
        TextView tv = new TextView(this);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
