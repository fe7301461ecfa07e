package com.velnelin.sdk.core.ui.pop;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.reward.AppResources;
import app.core.module.ad.model.bean.DialogInfo;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.AdInfo;
import com.ads.sdk.module.activity.base.AdActivity;

import app.ads.DeviceInfoSigner;
import app.ads.AdLoader2;
import app.ads.StringUtils2;
import app.ads.DisplayUtil;

import app.crypto.CryptoFacade;

public abstract class PackRewardBaseActivity extends AdActivity implements View.OnClickListener {

    public TextView titleView;
    public ImageView closeIcon;
    public RelativeLayout adContainer2;
    public DialogInfo packInfo;
    public int originalityStyle;

    @Override
    public void initViews() {
        closeIcon.setVisibility(View.INVISIBLE);
        DialogInfo.CloseButton closeButton = packInfo.closeButton;
        if (closeButton != null) {
            int time = closeButton.time;
            startCloseCountdown(time).start();
        } else {
            startCloseCountdown(3).start();
        }
    }

    // Keeps the close icon disabled until the countdown ends
    private CountDownTimer startCloseCountdown(int seconds) {
        closeIcon.setEnabled(false);
        long millis = seconds > 0 ? (seconds + 1) * 1000L : 4000L;
        skipTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onFinish() {
                closeIcon.setEnabled(true);
                closeIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                DialogInfo.CloseButton closeButton = packInfo.closeButton;
                if (closeButton != null && closeButton.visible == 1) {
                    closeIcon.setVisibility(View.VISIBLE);
                } else if ((int) millisUntilFinished / 1000 > 0) {
                    closeIcon.setVisibility(View.INVISIBLE);
                }
            }
        };
        return skipTimer;
    }


    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {

        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());

        loadPackInfo();
        initViews2();
        fetchAndExit();

        bindData();
    }

    public abstract int getLayoutId();

    public abstract void initViews2();

    public abstract void bindData();


    private void loadPackInfo() {
        Intent intent = getIntent();
        packInfo = (DialogInfo) intent.getSerializableExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        if (packInfo == null) {
            finish();
            return;
        }

        if (!StringUtils2.isEmpty(packInfo.fromUrl)) {
            adCode = DeviceInfoSigner.digestHex(packInfo.fromUrl);
        }
    }

    public void setTitleDigitScale(float scale, int adContainerWidthDp) {
        if (packInfo != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder(packInfo.title);
            for (int i = 0; i < packInfo.title.length(); i++) {
                char c = packInfo.title.charAt(i);
                // Is digit or dot
                if ((c >= '0' && c <= '9') || c == '.') {
                    builder.setSpan(new AbsoluteSizeSpan((int) (titleView.getTextSize() * scale)), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            titleView.setText(builder);

            float widthDp = adContainerWidthDp;
            int widthPx = DisplayUtil.dpToPx(this, widthDp);
            AdRequest.Builder builderAdRequest = new AdRequest.Builder().adCode(packInfo.adCode).adViewAcceptedSize(widthPx, 0);
            adRequest = builderAdRequest.build();
            adSlot = AdLoader2.loadAd(adRequest.getAdCode(), 0);
            if (adSlot != null && !StringUtils2.isEmpty(adSlot.getAdId())) {

                if (!StringUtils2.isEmpty(adSlot.getChannel())) {
                    originalityStyle = AdLoader2.getOriginalityStyle(packInfo.adCode, adSlot.getChannel());
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adContainer2.getLayoutParams();
                layoutParams.width = DisplayUtil.dpToPx(this, widthDp);
                showAd(adContainer2);
            }
        }
    }

    @Override
    public void onAdFinished() {
        if (!StringUtils2.isSwitchOn()) {
            closeIcon.setVisibility(View.VISIBLE);
            closeIcon.setEnabled(true);
        }
    }

    @Override
    public void afterShowAd() {

    }

    @Override
    public void prepareExit() {

    }

    @Override
    public void onBackPressed() {
        // Back key is ignored
    }

    public void addVideoIcon(TextView textView) {
        Drawable videoIcon = getResources().getDrawable(AppResources.drawable.qfq_pack_video_icon);
        videoIcon.setBounds(0, DisplayUtil.dpToPx(getBaseContext(), 1), DisplayUtil.dpToPx(getBaseContext(), 18), DisplayUtil.dpToPx(getBaseContext(), 18));
        textView.setCompoundDrawables(videoIcon, null, null, null);
        textView.setCompoundDrawablePadding(DisplayUtil.dpToPx(getBaseContext(), 8));
    }

    // Without a shown ad the close link is reported after a short delay
    private void handleCloseWithAd(View view, final String closeUrl) {
        if (!adShown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    reportResult(closeUrl);
                }
            }, 500L);
        } else {
            pageUrl = closeUrl;
            try {
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();
                int centerX = measuredWidth / 2;
                Math.random();
                int centerY = measuredHeight / 2;
                Math.random();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // Main clickable view
        if (viewId == AppResources.id.packRewardOpenIv
            || viewId == AppResources.id.packRewardOpenFl) {
            reportResult(packInfo.topButtonInfo.data);
        } else {
            if (viewId == AppResources.id.packRewardCloseIv) {
                String closeUrl = null;
                if (packInfo.closeButton != null && !StringUtils2.isEmpty(packInfo.closeButton.data)) {
                    closeUrl = packInfo.closeButton.data;
                }
                if (!StringUtils2.isEmpty(closeUrl)) {
                    if (closeUrl.equals(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {

                        if (adClicked) {
                            reportResult(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                            return;
                        }

                        if (originalityStyle == 0) {
                            reportResult(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            if (!loaded) {
                                loaded = true;
                                handleCloseWithAd(v, closeUrl);
                            } else {
                                reportResult(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    } else {
                        reportResult(closeUrl);
                    }
                }
            }
        }
    }
}
