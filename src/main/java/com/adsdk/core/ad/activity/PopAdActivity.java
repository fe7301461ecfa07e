/*
 * Shows one banner ad in a pop-up page sized to the screen orientation, then controls when and how
 * the page can be closed. onCreate reads the ad code and theme from the intent, builds an
 * AdRequest, and fetches ad data through AdLoader2. It then binds views and hands the container to
 * a BannerAdLoader from AdLoaderFactory. A three-second countdown keeps the close area disabled;
 * it starts at once and restarts when the ad reports it was shown. The close handler's outcome
 * depends on the shared flags rewardCoin, adClicked, clicked and adShown.
 */
package com.adsdk.core.ad.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.AppResources;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;

import app.ads.AdLoader2;
import app.ads.AdLoaderFactory;
import app.ads.DisplayUtil;
import app.ads.StringUtils2;

import app.crypto.CryptoFacade;

import ads4.BannerAdLoader;

/**
 * 宽屏弹出页面activity，展示横幅广告
 *
 */
public class PopAdActivity extends AppCompatActivity {

    /**
     * 广告参数信息
     */
    private AdRequest adParams;

    /**
     * 广告加载器
     */
    private BannerAdLoader adController;

    /**
     * Holds what AdLoader2.getOriginalityStyle returns for the ad code and channel. It stays 0
     * when the channel is blank, and 0 makes the close button finish the page on the first tap.
     */
    private int rewardCoin;

    /**
     * 广告数据
     */
    private AdInfo adInfo;

    /**
     * 是否已经点击(关闭)
     */
    private boolean clicked;

    /**
     * 是否已点击广告
     */
    private boolean adClicked;

    /**
     * 广告元素容器
     */
    private RelativeLayout adContainer;

    private RelativeLayout rootLayout;

    private ImageView closeIcon;

    /**
     * 关闭icon父容器, 点击关闭事件，放在父容器上
     */
    private RelativeLayout closeLayout;

    /**
     * 用于广告展示后，显示在广告view上，倒计时
     */
    private TextView countText;

    /**
     * 倒计时器
     */
    private CountDownTimer countDownTimer;

    /**
     * 是否暗色主题
     */
    private boolean darkTheme;

    /**
     * 广告是否展示过
     */
    private boolean adShown = false;

    /**
     * Ad code read from the intent extras; a blank value finishes the page.
     */
    private String adCode;

    /**
     * Width in pixels, set by computeSize, sent to AdRequest as the accepted width (height 0) and
     * applied to the container's layout params.
     */
    private int adViewWidth;

    /**
     * Overwritten by computeSize to match the current screen orientation before the request is
     * built.
     */
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in animation applies to this page's entry.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_pop_ad);

        isPortrait();

        // Order matters: readIntent sets darkTheme and the ad data that initViews and initAd use.
        // initViews must bind closeLayout and countText before loadAd starts the countdown.
        readIntent();
        initViews();
        initAd();
    }

    private void computeSize() {
        if (isPortrait()) {
            // Portrait leaves a 76dp margin; if dpToPx(this, 76) is 228 on a 1080-pixel screen,
            // the width is 852.
            adViewWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 76);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            //横屏只占1/2的屏幕
            adViewWidth = DisplayUtil.getScreenWidth(this) / 2 - DisplayUtil.dpToPx(this, 47);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 读取传进来的广告信息
     */
    private void readIntent() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Reads the ad code from the extras under a key produced by CryptoFacade.decrypt.
        adCode = bundle.getString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        darkTheme = intent.getBooleanExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), false);
        if (StringUtils2.isBlank(adCode)) {
            finish();
            return;
        }

        computeSize();
        adParams = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adViewWidth, 0)
                .orientation(orientation)
                .build();

        // Fetches ad data for the code; a null result or a blank ad id finishes the page.
        adInfo =  AdLoader2.loadAd(adParams.getAdCode(), 0);

        if (adInfo == null || StringUtils2.isBlank(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!StringUtils2.isBlank(adInfo.getChannel())){
            rewardCoin = AdLoader2.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private void initViews() {
        rootLayout = findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Starts disabled; only the countdown timer enables it, once the remaining time reaches 0
        // or the timer finishes.
        closeLayout.setEnabled(false);
        closeIcon = findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countText = findViewById(AppResources.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no reward value, one tap closes the page. Otherwise a tap after an ad click
                // closes it. A first tap without an ad click goes through closeAd, and a second
                // tap closes it with a fade.
                if (rewardCoin == 0) {
                    finish();
                } else {
                    if (adClicked) {
                        finish();
                        return;
                    }
                    if (!clicked) {
                        clicked = true;
                        closeAd(PopAdActivity.this);
                    } else {
                        finish();
                        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
                    }
                }
            }
        });

        applyTheme(darkTheme);
    }

    /**
     * Only the dark case changes anything; the light theme keeps the layout's own background and
     * close image.
     */
    private void applyTheme(boolean darkTheme) {
        if (darkTheme) {
            rootLayout.setBackgroundColor(Color.parseColor(CryptoFacade.decrypt(new byte[]{}, new byte[]{})));
            setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void initAd() {
        loadAd(adContainer);
        // Runs after loadAd so the width from computeSize is applied to the container.
        updateLayoutWidth();
    }

    private void updateLayoutWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adViewWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    /**
     * 加载广告
     */
    public void loadAd(RelativeLayout adContainer) {
        adController = AdLoaderFactory.createAdLoader(adInfo, adParams, this);
        // A null loader from the factory ends the page, since there is nothing to show.
        if (adController == null) {
            finish();
            return;
        }

        adController.showBanner(adContainer, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                // Showing the ad restarts the countdown with the close area visible, so the user
                // waits three seconds after display.
                restartCountdown();
            }

            @Override
            public void onError(int status, String message) {
                // Makes the close area visible after an error; it stays disabled until the running
                // timer enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }
        });
        // Starts at once so the close area is hidden and disabled while the ad loads.
        startCountdown();
    }

    public void restartCountdown() {
        // Cancels the earlier timer so only one timer updates countText and the close state.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        createCountDownTimer(3).start();
    }

    private void startCountdown() {
        // INVISIBLE keeps the close area's space in the layout while hiding it.
        closeLayout.setVisibility(View.INVISIBLE);
        createCountDownTimer(3).start();
    }

    private CountDownTimer createCountDownTimer(int countDownSecond) {
        closeLayout.setEnabled(false);
        // A count of 0 or less defaults to 4000 ms. Otherwise one extra second is added, so 3
        // gives 4000 ms and the display can reach 0 before the timer ends.
        long millisInFuture = 4 * 1000L;
        if (countDownSecond > 0) {
            millisInFuture = (countDownSecond + 1) * 1000L;
        }
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long l) {
                // Whole seconds left, truncated: 2500 ms shows 2, and anything under 1000 ms gives
                // 0, which reveals the close icon and enables the close area.
                int time = (int) l / 1000;
                if (time > 0) {
                    countText.setText(time + "");
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);

                // Also makes the close area visible, covering the path where startCountdown hid it
                // and no ad was shown.
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void tryClose() {
        // If the ad was never shown, the page finishes; otherwise the page stays open.
        if (!adShown) {
            finish();
        } else {
            try {
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
            }
        }
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Static entry points let code holding a PopAdActivity reach its private state; each setter
     * returns the value it stored.
     */
    public static void closeAd(PopAdActivity theActivity) {
        theActivity.tryClose();
    }

    public static boolean isAdClicked(PopAdActivity activity) {
        return activity.adClicked;
    }

    public static boolean isClicked(PopAdActivity activity) {
        return activity.clicked;
    }

    public static RelativeLayout getCloseLayout(PopAdActivity activity) {
        return activity.closeLayout;
    }

    public static boolean setAdShown(PopAdActivity activity, boolean b) {
        activity.adShown = b;
        return b;
    }

    public static boolean setAdClicked(PopAdActivity activity, boolean b) {
        activity.adClicked = b;
        return b;
    }

    public static int getCoinCount(PopAdActivity activity) {
        return activity.rewardCoin;
    }

    public static ImageView getCloseIcon(PopAdActivity activity) {
        return activity.closeIcon;
    }

    public static TextView getCountText(PopAdActivity activity) {
        return activity.countText;
    }

    public static boolean setClicked(PopAdActivity activity, boolean b) {
        activity.clicked = b;
        return b;
    }
}
