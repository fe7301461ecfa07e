/*
 * Shows a text notice pop-up from an AdNoticeInfo object in the intent and closes it after a
 * delay. onCreate reads the data and finishes if it is absent. It then binds views, sets the title
 * to text1 and the tip to text2, spins the circle image and loads an optional icon. A
 * DelayedTaskRunner finishes the page after adConfig.time seconds, or 3 when that is 0 or less.
 * The back key is ignored, and onDestroy stops the animation and cancels the pending close.
 */
package com.adsdk.core.ad.activity.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.AppResources;
import app.core.module.ad.model.bean.AdNoticeInfo;

import app.ads.ImageLoader;
import app.ads.StringUtils2;

import app.crypto.CryptoFacade;

import app.ads7.DelayedTaskRunner;

/**
 * 文本弹框层
 */
public class GiftDialogActivity extends AppCompatActivity {

    /**
     * Auto-close task, cancelled and cleared in onDestroy.
     */
    private DelayedTaskRunner delayTask;

    private AdNoticeInfo giftData;

    private ImageView circleIcon;

    private ImageView giftIcon;

    private TextView titleText;

    private TextView tipText;

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);
        readGiftData();
        if (giftData == null) {
            finishWithAnimation();
            return;
        }
        bindViews();
        fillViews();

        // For example, time 0 becomes 3, so the page closes after 3000 ms.
        int time = giftData.adConfig.time;
        if (time <= 0) {
            time = 3;
        }
        delayTask = new DelayedTaskRunner();
        delayTask.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAfterDelay(GiftDialogActivity.this);
            }
        }, time * 1000L);
    }

    public static void finishAfterDelay(GiftDialogActivity theActivity) {
        theActivity.finishWithAnimation();
    }

    private void finishWithAnimation() {
        // The fade animation is applied after finish so it covers the exit transition.
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void readGiftData() {
        // A failed read or cast leaves giftData null, and onCreate then finishes the page.
        try {
            Intent intent = getIntent();
            String key = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
            giftData = (AdNoticeInfo) intent.getSerializableExtra(key);
        } catch (Exception e) {

        }
    }

    private void bindViews() {
        circleIcon = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        giftIcon = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);

        // INVISIBLE keeps the tip's space in the layout when hidden.
        if (StringUtils2.isTipVisible()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
    }

    private void fillViews() {
        titleText.setText(giftData.text1);
        tipText.setText(giftData.text2);

        Animation circleAnim = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        circleAnim.setInterpolator(interpolator);
        // One linear turn every 3.5 seconds, repeating until onDestroy clears it.
        circleAnim.setDuration(3500L);
        circleAnim.setRepeatCount(Animation.INFINITE);
        circleIcon.startAnimation(circleAnim);

        // The icon is loaded only for a non-blank URL; failures are printed and the default image
        // stays.
        if (giftData.icon != null && !StringUtils2.isBlank(giftData.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftIcon, giftData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover the early-finish path, where views and the task were never set up.
        if (circleIcon != null) {
            circleIcon.clearAnimation();
        }
        if (delayTask != null) {
            delayTask.cancel(null);
            delayTask = null;
        }
    }
}
