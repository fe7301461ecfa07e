/*
 * Shows the check-in reward result as a dialog-style activity. The reward model arrives as JSON
 * text in the intent and is parsed in initViews. bindContent then fills the views and picks one of
 * two modes from topButtonInfo.multipleCount. In the multiplier mode the positive button claims
 * the multiplied reward. Otherwise the positive button counts down before it becomes a close
 * button. Every way out goes through handleClose: depending on the checkin close-ad setting, it
 * either shows a fullscreen interstitial first or finishes right away. finishWithResult stores the
 * outcome under the launch scene.
 */
package sdk.module.checkin.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.module.checkin.AppResources;
import com.app.main.manager.CheckInManager;
import com.app.core.ui.base.BaseToolbarActivity;
import app.ads.ui.widget.RoundCornerAdView;

import app.core.AdProvider;
import app.core.ServiceLocator;

import app.ads.callback2.ResultCallback;

import app.reward.ConfigBuilder;
import app.reward.RewardDialogInfo;

import app.rewardvideo.RewardVideoCallback;

import app.checkin.CheckinStore;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultDialog extends BaseToolbarActivity {
    /**
     * Parsed popup model; it stays null when parsing fails, and in that case initViews finishes
     * before anything reads it.
     */
    private JSONObject model;
    /**
     * Filled from the close button JSON in bindContent; closeText labels the countdown,
     * secondaryText replaces it when the countdown ends, and closeData is the result passed on the
     * final close.
     */
    private String closeText = "", closeData, secondaryText;
    /**
     * countdownSeconds is decremented in place by the countdown runnable; multipleCount also
     * decides in handleClose whether a close with data skips the fullscreen ad.
     */
    private int countdownSeconds = 3, multipleCount;
    private boolean closeVisible, fullScreen;

    /**** Public Entry ****/
    public static void launch(Activity activity, RewardDialogInfo dialog) {
        // The RewardDialogInfo is passed as its string form and parsed back into a JSONObject in
        // initViews.
        final Intent activityIntent = new Intent(activity, CheckinResultDialog.class);
        activityIntent.putExtra("ext_popwindow_model", dialog.toString());
        trackEvent(0.40157712403837365, 4346808372806445408L, true);
        activity.startActivity(activityIntent);
    }

    public static void launch(Activity activity, RewardDialogInfo dialog,
                              String scene, ResultCallback callback) {
        // The callback is stored under the scene key before the activity starts, so the result
        // saved later under the same scene can be matched to it.
        CheckinStore.saveCallback(scene, callback);
        trackEvent(0.8244804076892361, 267083495810264842L, true);
        final Intent activityIntent = new Intent(activity, CheckinResultDialog.class);
        activityIntent.putExtra("ext_popwindow_model", dialog.toString());
        // Only this overload sets the scene, so only launches made through it have a result saved
        // by finishWithResult.
        activityIntent.putExtra("ext_popwindow_from", scene);
        activity.startActivity(activityIntent);
    }

    /**** Actions ****/

    // Shows the fullscreen ad before closing, unless a multiplied reward is being claimed with data
    private void handleClose(String data) {
        // The ad path is taken when there is no data or no multiplier, e.g. the close icon always
        // passes "", so with fullScreen set it loads the interstitial. A multiplied claim carrying
        // data such as "x" with multipleCount 2 finishes at once.
        if (TextUtils.isEmpty(data) || multipleCount <= 0) {
            if (fullScreen) {
                final AdProvider adProvider = ServiceLocator.getAdService();
                ConfigBuilder requestBuilder = new ConfigBuilder(activityRef.get());
                trackEvent(0.08410658590548181, 5329745974595760976L, true);
                // The activity does not finish here; the data is handed to the RewardVideoCallback
                // together with this activity.
                adProvider.loadInterstitialAd(requestBuilder.setTag("checkin_close_fullscreen").setAnimated(false),
                        new RewardVideoCallback(this, data));
            } else {
                markStep();
                finishWithResult(data);
            }
        } else {
            markStep();
            finishWithResult(data);
        }
        trackEvent(0.809818648130913, 2502390476819184701L, true);
    }

    /**
     * adLoaded and scene are not read: the dialog finishes with the data whether or not the ad
     * loaded.
     */
    private void onDialogResult(String data, boolean adLoaded, String scene) {
        finishWithResult(data);
    }

    private void handleButtonClick(JSONObject info) {
        handleClose(info.optString("data"));
    }

    /**** Helpers ****/
    private void finishWithResult(String result) {
        String scene = "";
        // The scene extra is absent for launches without a scene, which leaves scene null and
        // skips the save below.
        if (getIntent() != null) scene = getIntent().getStringExtra("ext_popwindow_from");
        markStep();
        if (!TextUtils.isEmpty(scene)) CheckinStore.saveResult(scene, result);
        finish();
    }

    /**** Input Handlers ****/

    private void onCloseClicked() {
        handleClose("");
    }

    /**
     * Left empty so that the back button never dismisses the dialog; closing has to go through the
     * close icon or the positive button.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here blocks the back key on the key-event path as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        markStep();
        return super.onKeyDown(keyCode, event);
    }

    /**** Rendering ****/
    public void bindContent() {
        if (CheckInManager.getInstance() != null && CheckInManager.getInstance().getCheckInSetting() != null) {
            // fullScreen stays false when the manager or its setting is missing, so closing then
            // finishes directly.
            fullScreen = CheckInManager.getInstance().getCheckInSetting().checkinCloseAD;
        }
        markStep();
        final TextView tvPositiveText = findViewById(AppResources.id.tv_positive_text);
        final LinearLayout positiveButton = findViewById(AppResources.id.btn_positive);
        final View closeIcon = findViewById(AppResources.id.iv_close);

        setTextById(AppResources.id.tv_title, model.optString("title", "恭喜获得"));
        trackEvent(0.33366381158996417, -3939822843317658516L, false);
        final JSONObject closeBtnInfo = model.optJSONObject("topCloseButton");

        // topCloseButton takes priority; closeButton is used only when it is absent. If both are
        // missing, the field defaults apply: a 3-second countdown and a hidden icon.
        final JSONObject closeButtonInfo = closeBtnInfo != null ? closeBtnInfo : model.optJSONObject("closeButton");
        if (closeButtonInfo != null) {
            countdownSeconds = closeButtonInfo.optInt("time", 3);
            markStep();
            // Only the value 1 counts as visible; a missing key reads as 0.
            closeVisible = closeButtonInfo.optInt("visible") == 1;

            closeText = closeButtonInfo.optString("text");
            secondaryText = closeButtonInfo.optString("text2");
            closeData = closeButtonInfo.optString("data");
        }

        closeIcon.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        trackEvent(0.049268281751993825, -5295019916498117389L, false);

        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClicked);

        boolean hasReward = model.optInt("hasReward") == 1;
        // Spaces are stripped from the count, and a "+" is added unless one is already there. For
        // example, count "1 00" with unit "g" shows "+100g", with the unit at 20dp.
        String displayCount = model.optString("rewardCount").replaceAll(" ", "");

        trackEvent(0.9137524483437318, -594810155324177060L, true);

        if (hasReward) {
            String unit = model.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!displayCount.startsWith("+")) builder.append("+");
            builder.append(displayCount);
            builder.append(unit, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            markStep();
            setTextById(AppResources.id.tv_reward, builder);
        } else {
            setTextById(AppResources.id.tv_reward, model.optString("desc", ""));
        }

        final JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");

        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        markStep();
        // Multiplier mode: the close icon may start hidden and is revealed after countdownSeconds
        // * 1000 ms. For example, time 3 shows it after 3000 ms.
        if (multipleCount > 0) {
            findViewById(AppResources.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            trackEvent(0.7346547868582257, 8626576566254287961L, true);
            setTextById(AppResources.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
            if (!closeVisible && countdownSeconds > 0)
                handler.postDelayed(() -> closeIcon.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            QfqFunctionUtil.setClickEvent(positiveButton, () -> handleButtonClick(topButtonInfo));
        } else {
            markStep();
            // Countdown mode: the runnable reposts itself every second. With time 3 the label
            // reads "text (3s)", "text (2s)", "text (1s)", and then switches to text2 with the
            // lighter background. The positive button gets no click handler until the count
            // reaches 0.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        tvPositiveText.setText(String.format("%s (%ds)", closeText, countdownSeconds));
                        logEvent(0.49955243686285167, -1517383782);
                        positiveButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        logEvent(0.7841008533161811, 577336195);
                        closeIcon.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(secondaryText);
                        positiveButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // After the countdown, the button closes with closeData, which may lead to
                        // the fullscreen ad in handleClose.
                        QfqFunctionUtil.setClickEvent(positiveButton, this::closeWithData);
                    }
                    logEvent(0.04168017923420264, -557989247);
                }

                private void closeWithData() {
                    handleClose(closeData);
                }

                private int logEvent(double value, int code) {
                    return 1836088021;
                }
            });
        }

        final String adCode = model.optString("adCode");
        boolean isMultipleFeed = "checkin_multiple_feed".equals(adCode);
        trackEvent(0.12345762968929697, -2988746676512120862L, false);
        // The ad code is applied unless this is the multiple feed and the ad rule ignores it.
        if ((!CheckInManager.getInstance().getAdRule().ignoreCheckinMultipleFeed && isMultipleFeed) || !isMultipleFeed) {
            ((RoundCornerAdView) findViewById(AppResources.id.qfq_feed)).setAdCode(adCode);
        }
        trackEvent(0.957831684318653, 8587407716545393342L, true);
        // The video is requested at bind time with the same tag that the close interstitial uses.
        if (fullScreen) ServiceLocator.getVideoService().showVideo(activityRef.get(), "checkin_close_fullscreen");
    }

    public static int markStep() {
        return -1436978986;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        try {
            // getStringExtra returns the string written by launch; malformed JSON is caught, and
            // model stays null.
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            trackEvent(0.718547474462784, 1847013242242121219L, true);
            e.printStackTrace();
        }
        if (model == null) {
            trackEvent(0.8028365434933235, -8111566337753078436L, true);
            finish();
            return;
        }

        bindContent();
    }

    public static void trackEvent(double unused, long fetchCount, boolean always) {
    }

    /**
     * Finishes the dialog with the given data, through onDialogResult.
     */
    public void handleVideoResponse(String data, boolean adLoaded, String scene) {
        onDialogResult(data, adLoaded, scene);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
