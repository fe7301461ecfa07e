/*
 * Shows a reward pop-up built from an AdSettings object passed in the intent, and closes itself
 * after a delay. onCreate reads the data and finishes at once if it is missing. It then binds
 * views and fills them: the reward line with enlarged digits and a shrunk prefix, a spinning
 * circle, an optional total-coins line and a remotely loaded icon. A DelayedTaskRunner closes the
 * page after adConfig.time seconds. The back key is ignored, and onDestroy stops the animation and
 * cancels the pending close.
 */
package com.adsdk.core.ad.activity.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.AppResources;
import app.core.module.ad.model.bean.AdSettings;

import app.ads.ImageLoader;
import app.ads.StringUtils2;

import app.crypto.CryptoFacade;

import app.ads7.DelayedTaskRunner;

import ads4.AdSdkManager;

/**
 * 金币弹框层activity
 */
public class CoinDialogActivity extends AppCompatActivity {

    /**
     * 数据展示文字，如：恭喜您获得5000金币
     */
    private TextView coinText;

    /**
     * Shows a prefix plus either the account description or the user's coin count; it is hidden
     * when neither is available.
     */
    private TextView totalCoinText;

    /**
     * 金币图
     */
    private ImageView coinIcon;

    /**
     * Rotates without end while the dialog is open; onDestroy clears the animation.
     */
    private ImageView circleIcon;

    /**
     * 附加语
     */
    private TextView videoTipText;

    /**
     * Auto-close task; it is cancelled and cleared in onDestroy so it cannot run after the page is
     * gone.
     */
    private DelayedTaskRunner delayTask;

    /**
     * 金币弹框数据
     */
    private AdSettings coinData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);

        readCoinData();
        if (coinData == null) {
            finishWithAnimation();
            return;
        }
        bindViews();
        fillViews();

        // Delay in seconds, with 0 or less replaced by 3. For example, time 5 posts the close
        // after 5000 ms.
        int time = coinData.adConfig.time;
        if (time <= 0) {
            time = 3;
        }
        delayTask = new DelayedTaskRunner();
        delayTask.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAfterDelay(CoinDialogActivity.this);
            }
        }, time * 1000L);
    }

    /**
     * 延时秒数关闭界面
     */
    public static void finishAfterDelay(CoinDialogActivity theActivity) {
        theActivity.finishWithAnimation();
    }

    private void finishWithAnimation() {
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void readCoinData() {
        // Any exception here leaves coinData null, which onCreate treats as a reason to finish.
        try {
            Intent intent = getIntent();
            String key = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
            coinData = (AdSettings) intent.getSerializableExtra(key);
        } catch (Exception e) {

        }
    }

    private void bindViews() {
        circleIcon = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        coinIcon = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);

        // INVISIBLE keeps the tip's space, so the layout does not shift when it is hidden.
        if (StringUtils2.isTipVisible()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 展示金币相关信息，包括动画
     */
    private void fillViews() {
        formatCoinText();

        Animation circleAnim = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        circleAnim.setInterpolator(interpolator);
        // Overrides the resource's duration: one linear turn every 3.5 seconds, repeated forever.
        circleAnim.setDuration(3500L);
        circleAnim.setRepeatCount(Animation.INFINITE);
        circleIcon.startAnimation(circleAnim);

        // Order of choice: the non-blank accountDesc, then the coin count from the feed API's user
        // info, then hiding the line. The line is also hidden when accountInfo is null.
        if (coinData.accountInfo != null) {
            if (!StringUtils2.isBlank(coinData.accountInfo.accountDesc)) {
                totalCoinText.setText(CryptoFacade.decrypt(new byte[]{}, new byte[]{}) + coinData.accountInfo.accountDesc);
            } else {
                if (AdSdkManager.getFeedApi() != null && AdSdkManager.getFeedApi().getUserInfo() != null) {
                    totalCoinText.setText(CryptoFacade.decrypt(new byte[]{}, new byte[]{}) + AdSdkManager.getFeedApi().getUserInfo().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }

        // The icon is loaded only for a non-blank URL; a loading exception is printed and the
        // layout's default image stays.
        if (coinData.icon != null && !StringUtils2.isBlank(coinData.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, coinIcon, coinData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void formatCoinText() {
        //用户获得奖励文字高亮显示
        String totalText = coinData.textInfo.preDesc + coinData.textInfo.number + coinData.textInfo.unit;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(totalText);
        float zoomSizeBig = 1.4f;
        float zoomSizeSmall = 0.8f;
        for (int i = 0; i < totalText.length(); i++) {
            char a = totalText.charAt(i);
            if (a >= '0' && a <= '9') {
                // Each digit is sized from coinText's current pixel text size times 1.4, truncated
                // to an int.
                AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan((int) (coinText.getTextSize() * zoomSizeBig));
                spannableStringBuilder.setSpan(spanSize, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        //预描述文字放小
        if (!StringUtils2.isBlank(coinData.textInfo.preDesc)) {
            AbsoluteSizeSpan spanSize3 = new AbsoluteSizeSpan((int) (coinText.getTextSize() * zoomSizeSmall));
            // Covers only the prefix length, so it shrinks the description and not the number or
            // unit.
            spannableStringBuilder.setSpan(spanSize3, 0, coinData.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        coinText.setText(spannableStringBuilder);
    }

    /**
     * Left empty so the back key does nothing and the dialog closes only through its timer.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止动画
        if (circleIcon != null) {
            circleIcon.clearAnimation();
        }
        if (delayTask != null) {
            delayTask.cancel(null);
            delayTask = null;
        }
    }
}
