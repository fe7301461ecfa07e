package plib.core.day.withdraw.ali.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.main.manager.CheckInManager;

import app.checkin2.CheckinConfig;
import app.core.ServiceLocator;
import app.reward.ConfigBuilder;
import app.util5.ToastUtil;
import app.util9.PageNavigator;
import app.withdraw.video.WithdrawAdListener;
import day.withdraw.DayWithdrawManager;
import model.CoinItem;
import model.SignInResponse;

/**
 * 支付宝7天提现弹窗: one row per day with its amount and state. Today's amount (state 3) is
 * withdrawn on the cash-out page after a video; dwVideoType -1 needs no video and 2 plays a
 * fullscreen one. Closing hands the outcome to the callbacks queued in DayWithdrawManager.
 */
public class DayWithdrawDialog extends AppCompatActivity {

    private int resultCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignInResponse model = (SignInResponse) getIntent().getSerializableExtra("dayWithdraw");
        if (model == null || model.items == null) {
            finish();
            return;
        }
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        addText(root, "新人7天提现", 18);
        for (int i = 0; i < model.items.size(); i++) {
            CoinItem item = model.items.get(i);
            addText(root, String.format("第%d天  %s元  %s", i + 1, item.getCoinText(), item.withdrawType == null ? "" : item.withdrawType), 14);
        }
        if (model.currentDay > 0 && model.currentDay <= model.items.size() && model.items.get(model.currentDay - 1).withdrawEnum == 3) {
            Button withdraw = new Button(this);
            withdraw.setText("立即提现");
            withdraw.setOnClickListener(v -> startWithdraw());
            root.addView(withdraw);
        }
        Button close = new Button(this);
        close.setText("关闭");
        close.setOnClickListener(v -> finish());
        root.addView(close);
        setContentView(root);
    }

    private void addText(LinearLayout root, String text, int sizeSp) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(Color.BLACK);
        root.addView(view);
    }

    private void startWithdraw() {
        CheckinConfig setting = CheckInManager.getInstance().getCheckInSetting();
        int videoType = setting != null ? setting.dwVideoType : 0;
        if (videoType == -1) {
            handleResult(true, null);
            return;
        }
        boolean fullscreen = videoType == 2;
        ServiceLocator.getAdService().showExpressAd(new ConfigBuilder(this).setLandscape(fullscreen)
                .setTag(fullscreen ? "daywithdraw_fullscreen" : "daywithdraw_reward"), new WithdrawAdListener(this));
    }

    /**
     * Result of the video: success opens the cash-out page and closes, failure keeps the dialog.
     */
    public void handleResult(boolean success, String msg) {
        if (success) {
            resultCode = 1;
            PageNavigator.openCashout(this);
            finish();
        } else {
            ToastUtil.showShortToast("视频未看完，暂不能提现");
        }
    }

    @Override
    public void finish() {
        DayWithdrawManager.getInstance().notifyCallbacks(resultCode, null);
        super.finish();
    }
}
