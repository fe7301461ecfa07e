package sdk.ads.lib.core.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ads.sdk.module.activity.base.AdActivity;

import app.ads.AdLoader2;
import app.ads.DeviceInfoSigner;
import app.ads.DisplayUtil;
import app.ads.ImageLoader;
import app.ads.StringUtils2;
import app.core.module.ad.model.bean.AdPopupInfo;
import app.crypto.CryptoFacade;
import app.sdk.core.ad.bean.AdRequest;

/**
 * 网页打开的广告弹窗：图标、标题、简介、金币奖励和底部按钮，下方放一条信息流广告。
 * 点按钮或关闭时把对应的 data 作为结果交回页面。
 */
public class PopupInfoActivity extends AdActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adConfig = (AdPopupInfo) getIntent().getSerializableExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        if (adConfig == null) {
            finish();
            return;
        }
        if (!StringUtils2.isEmpty(adConfig.fromUrl)) {
            adCode = DeviceInfoSigner.digestHex(adConfig.fromUrl);
        }
        setContentView(buildViews());
        fetchAndExit();
        if (!StringUtils2.isEmpty(adConfig.adCode)) {
            adRequest = new AdRequest.Builder().adCode(adConfig.adCode)
                    .adViewAcceptedSize(DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 60), 0).build();
            adSlot = AdLoader2.loadAd(adRequest.getAdCode(), 0);
        }
        if (adSlot != null) {
            showAd(adContainer);
        } else {
            initViews();
        }
    }

    private View buildViews() {
        int pad = DisplayUtil.dpToPx(this, 16);
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);

        closeButton = new ImageView(this);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setVisibility(View.INVISIBLE);
        closeButton.setOnClickListener(v -> reportResult(adConfig.closeButton != null ? adConfig.closeButton.data : ""));
        card.addView(closeButton, new LinearLayout.LayoutParams(pad * 2, pad * 2));

        adImage = new ImageView(this);
        if (!StringUtils2.isEmpty(adConfig.iconUrl)) {
            ImageLoader.loadImage(this, adImage, adConfig.iconUrl);
        }
        card.addView(adImage, new LinearLayout.LayoutParams(pad * 4, pad * 4));
        card.addView(text(adConfig.title, 18));
        card.addView(text(adConfig.desc, 14));
        if (adConfig.hasReward == 1) {
            card.addView(text(StringUtils2.isEmpty(adConfig.coinDesc)
                    ? "+" + adConfig.rewardCount + (adConfig.rewardUnit == null ? "" : adConfig.rewardUnit)
                    : adConfig.coinDesc, 22));
        }
        if (adConfig.bottomButtonInfo != null) {
            countdownText = text(adConfig.bottomButtonInfo.text, 16);
            countdownText.setOnClickListener(v -> reportResult(adConfig.bottomButtonInfo.data));
            card.addView(countdownText);
        }
        adContainer = new RelativeLayout(this);
        card.addView(adContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x99000000);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.leftMargin = lp.rightMargin = pad * 2;
        root.addView(card, lp);
        return root;
    }

    private TextView text(String s, int sp) {
        TextView tv = new TextView(this);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /** 关闭按钮在 closeButton.time 秒后出现，visible 为 1 时立即出现；只起一次 */
    @Override
    public void initViews() {
        if (skipTimer != null || closeButton.getVisibility() == View.VISIBLE) {
            return;
        }
        int seconds = adConfig.closeButton != null ? adConfig.closeButton.time : 3;
        if (adConfig.closeButton != null && adConfig.closeButton.visible == 1 || seconds <= 0) {
            closeButton.setVisibility(View.VISIBLE);
            return;
        }
        skipTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                closeButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /** 广告没能创建时也要能关闭 */
    @Override
    public void afterShowAd() {
        initViews();
    }

    @Override
    public void onAdFinished() {
    }

    @Override
    public void prepareExit() {
    }

    @Override
    public void onBackPressed() {
        // 只能点按钮关闭
    }
}
