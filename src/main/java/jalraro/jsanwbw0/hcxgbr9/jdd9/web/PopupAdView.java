/*
 * Shows a banner ad as an overlay that removes itself from its parent when closed. The
 * four-argument constructor runs the steps in a fixed order. setupAd stores the full-screen flag,
 * builds the request and reads the ad info and style. initView inflates the layout and applies the
 * theme, which needs that flag. showAd needs the container found by initView: it loads the banner
 * and sets the container width computed in setupAd. Banner callbacks and two countdowns set the
 * shared flags that decide what each tap on the close area does.
 */
package jalraro.jsanwbw0.hcxgbr9.jdd9.web;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.AppResources;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.AdInfo;

import app.ads.AdLoaderFactory;
import app.ads.StringUtils2;
import app.ads.AdLoader2;
import app.ads.DisplayUtil;

import app.crypto.CryptoFacade;

import ads4.BannerAdLoader;

public class PopupAdView extends FrameLayout {

    private Context context;

    private RelativeLayout rootLayout;

    private RelativeLayout containerLayout;

    private RelativeLayout closeLayout;

    private ImageView closeImage;

    private TextView countText;

    private CountDownTimer countDownTimer;

    /**
     * Set by the first close tap when the style is not 0, so that a second tap removes the view.
     */
    private boolean closeRequested;

    /**
     * Becomes true only when the banner reports onAdShow; dismiss reads it.
     */
    private boolean adShown;

    /**
     * Once true, a close tap removes the view at once, whatever the style.
     */
    private boolean adClicked;

    /**
     * Stays 0 unless setupAd finds a channel; at 0, every close tap removes the view at once.
     */
    private int originalityStyle;

    private int orientation;

    private String currentAdCode;

    private boolean fullScreen;

    /**
     * Container width in pixels, set by computeWidth from the screen width, and used both in the
     * request and in applyWidth.
     */
    private int adWidth;

    private BannerAdLoader bannerAdLoader;

    private AdRequest adRequest;

    private AdInfo adInfo;

    public PopupAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.adShown = false;
        this.adClicked = false;
        // Default orientation until computeWidth picks one from the current configuration.
        this.orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    }

    public PopupAdView(Context context, AttributeSet attrs, String adCode, boolean fullScreen) {
        this(context, attrs);
        this.context = context;
        isPortrait();
        setupAd(adCode, fullScreen);
        initView();
        showAd();
    }


    private void initView() {
        View view = LayoutInflater.from(this.context).inflate(AppResources.layout.qfq_activity_pop_ad, this);

        this.rootLayout = (RelativeLayout) view.findViewById(AppResources.id.qfq_pop_ad_root_rl);
        this.containerLayout = (RelativeLayout) view.findViewById(AppResources.id.qfq_pop_ad_container);
        this.closeLayout = (RelativeLayout) view.findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Closing stays disabled until a countdown reaches zero and enables it.
        this.closeLayout.setEnabled(false);
        this.closeImage = (ImageView) view.findViewById(AppResources.id.qfq_pop_ad_close_iv);
        this.countText = (TextView) view.findViewById(AppResources.id.qfq_pop_ad_count_tv);
        this.closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With style 0, one tap closes the popup; other styles need a second tap unless
                // the ad was clicked.
                if (originalityStyle == 0) {
                    ((ViewGroup) getParent()).removeView(PopupAdView.this);
                } else {
                    // 如果点击了广告，点击x直接关闭弹窗
                    if (adClicked) {
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);
                        return;
                    }
                    // On the first tap, dismiss removes the view only if the ad never showed;
                    // otherwise the view stays until the next tap.
                    if (!closeRequested) {
                        closeRequested = true;
                        dismiss();
                    } else {
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);
                    }
                }
            }
        });

        applyTheme(this.fullScreen);
    }

    private void showAd() {
        loadAd(this.containerLayout);
        applyWidth();
    }

    private void dismiss() {
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }

        try {
            int[] location = new int[2];

            containerLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        }
    }

    private void computeWidth() {
        if (isPortrait()) {
            // On a 1080 px wide portrait screen where 76 dp converts to 228 px, the ad is 852 px
            // wide; in landscape it gets half the screen width less 47 dp.
            this.adWidth = DisplayUtil.getScreenWidth(this.context) - DisplayUtil.dpToPx(this.context, 76.0F);
            this.orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            this.adWidth = DisplayUtil.getScreenWidth(this.context) / 2 - DisplayUtil.dpToPx(this.context, 47.0F);
            this.orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void applyWidth() {
        ViewGroup.LayoutParams layoutParams = containerLayout.getLayoutParams();
        layoutParams.width = this.adWidth;
        this.containerLayout.setLayoutParams(layoutParams);
    }

    public void loadAd(RelativeLayout layout) {
        // The factory gets the stored context cast to Activity, so the view must be built with an
        // Activity context.
        this.bannerAdLoader = AdLoaderFactory.createAdLoader(this.adInfo, adRequest, (Activity) context);
        if (bannerAdLoader == null) {
            removeWhenAdded();
            return;
        }
        this.bannerAdLoader.showBanner(layout, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                // A shown ad restarts the close delay, so the user waits three more seconds after
                // the ad appears.
                showClose();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String msg) {
                // On error, the close area becomes visible at once, but it stays disabled until
                // the running countdown ends.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        showCountdown();
    }

    private void showCountdown() {
        // The close area stays hidden until the first countdown finishes or the banner reports a
        // show or an error.
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdown(3).start();
    }

    public void showClose() {
        // Cancelling first stops the earlier timer's onFinish from enabling closing before the new
        // count ends.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            createCountdown(3).start();
        }
    }

    private CountDownTimer createCountdown(int closeTime) {
        closeLayout.setEnabled(false);
        // A closeTime of 3 gives (3 + 1) * 1000 = 4000 ms with one tick per second; zero or a
        // negative value falls back to the same 4000 ms.
        long _countdownTime = closeTime > 0 ? (closeTime + 1) * 1000 : 4 * 1000;
        countDownTimer = new CountDownTimer(_countdownTime, 1000) {
            @Override
            public void onTick(long l) {
                // The remaining milliseconds are divided as integers, so a tick with 2500 ms left
                // shows "2". A tick under 1000 ms gives 0, which shows the close icon and enables
                // closing before onFinish.
                int sec = (int) l / 1000;
                if (sec > 0) {
                    countText.setText("" + sec);
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the zero-tick steps in case no tick fell below one second, and makes
                // sure the close area is visible.
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void applyTheme(boolean fullScreen) {
        if (fullScreen) {
            // Only in full-screen mode are the background color, the theme and the dark close icon
            // changed; otherwise the layout's defaults stay.
            this.rootLayout.setBackgroundColor(Color.parseColor(CryptoFacade.decrypt(new byte[]{},
                    new byte[]{})));
            this.context.setTheme(AppResources.style.QFQFullTranslucentTheme);
            this.closeLayout.setBackground(context.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void setupAd(String adCode, boolean fullScreen) {
        String resolveAdCodeByDisplayTimes = adCode;
        this.currentAdCode = resolveAdCodeByDisplayTimes;
        this.fullScreen = fullScreen;
        // An empty ad code schedules removal, and the other setup steps are skipped, so the width
        // and request keep their defaults.
        if (StringUtils2.isEmpty(resolveAdCodeByDisplayTimes)) {
            removeWhenAdded();
            return;
        }

        computeWidth();

        AdRequest.Builder builder = new AdRequest.Builder().adCode(resolveAdCodeByDisplayTimes).adViewAcceptedSize(adWidth, 0).orientation(orientation);

        adRequest = builder.build();

        adInfo = AdLoader2.loadAd(adRequest.getAdCode(), 0);
        // Missing ad info or an empty ad id also schedules removal once the view is attached.
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            removeWhenAdded();
            return;
        } else {
            // Without a channel, no style is looked up and originalityStyle keeps its value of 0.
            if (!StringUtils2.isEmpty(adInfo.getChannel())) {
                originalityStyle = AdLoader2.getOriginalityStyle(resolveAdCodeByDisplayTimes, adInfo.getChannel());
            }
        }
    }

    /**
     * Called while the constructor runs, before the view has a parent: it leaves its parent once it
     * is added (a posted task runs only then), so nothing empty is left on the screen.
     */
    private void removeWhenAdded() {
        post(() -> {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(PopupAdView.this);
            }
        });
    }

    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }
}
