/*
 * Shows the daily check-in dialog on top of CheckInDialogActivity, sharing its fields such as
 * checkinData, handler, countdownTask, remainingSeconds, paused and activityRef. A tap on the
 * action button and the end of the three-second auto countdown both go through scheduleAutoCheckin
 * and then loadRewardVideo. A double check-in first shows a reward video in requestRewardAd, whose
 * scene depends on videoTypeTwo set earlier by loadAds; a plain check-in is requested directly.
 * onCheckinSuccess opens the matching result screen and closes the dialog, while bindDayReward
 * draws one day cell per call.
 */
package com.sdk.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import com.sdk.newcomer.R;
import com.app.main.manager.CheckInManager;
import com.sdk.main.ui.activity.CheckInDialogActivity;

import app.core.AdProvider;
import app.core.ServiceLocator;

import ads.callback.BaseAdCallback;

import app.reward.ConfigBuilder;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到弹框
 */
public class CheckinDialogActivity extends CheckInDialogActivity {

    /**
     * Set by loadAds only for a double check-in with a video type; requestRewardAd reads it to
     * pick landscape with the fullscreen scene, or the reward scene. It stays false until loadAds
     * sets it, so the reward scene is the fallback.
     */
    private boolean videoTypeTwo;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void bindButtons() {
        // A tap takes the same path as the automatic trigger but with isAutoCheckin false, which
        // changes the tracking label and means a tap while paused is dropped rather than deferred.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onCheckinClicked());
        updateButtonState();
    }

    private void onCheckinClicked() {
        scheduleAutoCheckin(false);
    }

    private void updateButtonState() {
        TextView countdownTextView = findViewById(R.id.tv_countdown);
        if (checkinData.isCheckinAvailable()) {
            // Removing any queued countdown step first keeps a rerun of this method, such as from
            // the day timer's onFinish, from running two countdowns at once.
            if (countdownTask != null) {
                handler.removeCallbacks(countdownTask);
            }
            if (checkinData.isDoubleCheckin) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }

            // The countdown starts at 3: the label shows 领取(3s), (2s) and (1s) a second apart, and
            // about three seconds in it shows (0s) and fires the auto trigger.
            if (checkinData.isAutoCheckin) {
                remainingSeconds = 3;
                countdownTask = () -> updateCountdown(countdownTextView);
                handler.post(countdownTask);
            } else {
                countdownTextView.setText("领取");
            }
        } else {
            // With nothing to claim the button still works; loadRewardVideo then tracks the click,
            // schedules the next alarm and closes the dialog.
            countdownTextView.setText("赚取更多金币");
        }
    }

    private void loadRewardVideo(boolean isAutoCheckin) {
        // The label passed to trackCheckin depends on whether the trigger was automatic or a
        // click. If check-in is no longer available, the next alarm is scheduled and the dialog
        // closes without checking in.
        if (checkinData.isCheckinAvailable()) {
            if (checkinData.isDoubleCheckin) {
                trackCheckin(0, isAutoCheckin ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                requestRewardAd();
            } else {
                trackCheckin(0, isAutoCheckin ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                checkin();
            }
        } else {
            trackCheckin(0, "赚取更多金币点击");
            scheduleNextAlarm();
            finish();
        }
    }

    /**
     * 请求翻倍视频，无需视频时直接签到
     */
    private void requestRewardAd() {
        // With no video type set there is no doubling video: the result feed is loaded unless the
        // ad rule ignores it, and check-in is requested at once with both flags false and an empty
        // string.
        if (checkinData.isVideoTypeUnset()) {
            if (!CheckInManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
                ServiceLocator.getVideoService().loadVideo(activityRef.get(), "checkin_result_feed");
            }
            requestCheckin(false, false, "");
        } else {
            AdProvider adProvider = ServiceLocator.getAdService();
            Activity activity = activityRef.get();
            // videoTypeTwo is assigned in loadAds whenever the video type is set, which
            // is always the case on this branch. It picks both the fullscreen flag and the scene
            // tag.
            adProvider.showExpressAd(new ConfigBuilder(activity).setLandscape(videoTypeTwo).setTag(videoTypeTwo ? getMultipleFullscreenScene() : getMultipleRewardScene()), new BaseAdCallback.VideoAdCallback() {
                @Override
                public void onResponse(boolean success, String message) {
                    // On success the ad's message goes into the check-in request together with
                    // videoTypeTwo; a failed ad gives no check-in, only the next alarm and a
                    // closed dialog.
                    if (success) {
                        requestCheckin(false, videoTypeTwo, message);
                    } else {
                        scheduleNextAlarm();
                        finish();
                    }
                }

                @Override
                public void onVideoShow(String message) {
                    // The result feed is loaded while the video shows, under the same
                    // checkin_result_feed code that the result screen's feed view uses.
                    if (!CheckInManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
                        ServiceLocator.getVideoService().loadVideo(activityRef.get(), "checkin_result_feed");
                    }
                }
            });
        }
    }

    @Override
    public void loadAds() {
        // A double check-in prepares the video for the scene requestRewardAd will use; a plain
        // check-in loads the multiple feed instead, unless the ad rule ignores it.
        if (checkinData.isDoubleCheckin) {
            if (!checkinData.isVideoTypeUnset()) {
                videoTypeTwo = checkinData.isCheckVideoTypeTwo();
                if (videoTypeTwo) {
                    ServiceLocator.getVideoService().pauseVideo(activityRef.get(), getMultipleFullscreenScene());
                } else {
                    ServiceLocator.getVideoService().playVideo(activityRef.get(), getMultipleRewardScene());
                }
            }
        } else {
            if (!CheckInManager.getInstance().getAdRule().ignoreCheckinMultipleFeed) {
                ServiceLocator.getVideoService().loadVideo(activityRef.get(), "checkin_multiple_feed");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An auto trigger that arrived while paused is replayed here; scheduleAutoCheckin clears
        // pendingAutoCheckin once it runs while not paused.
        if (!paused && pendingAutoCheckin) {
            scheduleAutoCheckin(true);
        }
    }

    /**
     * 签到结果返回
     */
    @Override
    public void onCheckinSuccess(boolean success, JSONObject result) {
        int coin = result.optInt("coin");
        if (success) {
            // result must not be null; coin defaults to 0 when absent. On success the "mutiple"
            // object supplies a multiplier and key, falling back to 0 and an empty string when the
            // object is missing.
            JSONObject multiple = result.optJSONObject("mutiple");
            int multipleValue = multiple != null ? multiple.optInt("mutiple") : 0;
            String mutipleKey = multiple != null ? multiple.optString("key") : "";
            CheckinResultDialog.start(activityRef.get(), coin, multipleValue, mutipleKey);
        } else {
            // A failed check-in still opens the plain result screen with the coin value in the
            // default coin unit.
            CheckinResultActivity.startDefault(activityRef.get(), String.valueOf(coin));
        }
        finish();
    }

    @Override
    public void bindDayReward(int dayAt, int coin) {
        // dayAt is 1-based: day 1 uses dayViews[0], and 0 or a value above the array length
        // throws.
        View dayItem = dayViews[dayAt - 1];
        TextView tvTitle = dayItem.findViewById(R.id.tv_day_title);
        TextView tvDayDesc = dayItem.findViewById(R.id.tv_day_desc);
        // Cells are split three ways against checkinKeepDays: the current day, earlier days
        // (claimed and dimmed to 30% alpha) and later days (titled by day number).
        if (dayAt == checkinData.checkinKeepDays) {
            // With no claims left the current day is marked claimed, titled come back tomorrow
            // while a countdown is still running.
            if (checkinData.checkinRemain <= 0) {
                dayItem.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvTitle.setText(checkinData.checkinCountdown > 0 ? "明日再来吧" : "已领取");
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (checkinData.checkinCountdown > 0) {
                    // Any earlier timer is cancelled so a rebind does not leave two timers writing
                    // the same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // checkinCountdown is in seconds; the extra 300 ms makes the first tick, near
                    // 5300 ms for a 5-second wait, divide down to 5 instead of 4.
                    countDownTimer = new CountDownTimer(checkinData.checkinCountdown * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvTitle.setText("距:" + formatTime((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // With the countdown zeroed, updateButtonState re-reads availability
                            // and refreshes the action button.
                            checkinData.checkinCountdown = 0;
                            tvTitle.setText(String.format("可领%d次", checkinData.checkinRemain));
                            updateButtonState();
                        }
                    }.start();
                } else {
                    tvTitle.setText(String.format("可领%d次", checkinData.checkinRemain));
                }

                // Days 3 and 7 have their own images and skip the rotating shine; the getAnimation
                // check keeps a rebind from restarting a spin already running.
                if (dayAt != 3 && dayAt != 7) {
                    ImageView ivStateShine = dayItem.findViewById(R.id.iv_day_state_shine);
                    ivStateShine.setVisibility(View.VISIBLE);
                    if (ivStateShine.getAnimation() == null) {
                        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        ivStateShine.startAnimation(rotateAnimation);
                    }
                }
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (dayAt < checkinData.checkinKeepDays) {
            tvTitle.setText("已领取");
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            dayItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            dayItem.setAlpha(0.3f);
            dayItem.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(String.format("第%d天", dayAt));
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            dayItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }

        ImageView ivDayState = dayItem.findViewById(R.id.iv_day_state);
        // Days 3 and 7 show fixed prize text instead of the coin passed in; every other day shows
        // it as 金币x<coin>.
        switch (dayAt) {
            case 3:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDayDesc.setText("最高5元");
                break;
            case 7:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDayDesc.setText("15元");
                break;
            default:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDayDesc.setText(String.format("金币x%d", coin));
        }
    }

    /**
     * Any queued countdown step is removed first, so a tap during the countdown stops it.
     */
    public synchronized void scheduleAutoCheckin(boolean isAutoCheckin) {
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        // While paused only an auto trigger is kept, as pendingAutoCheckin for onResume; a tap is
        // dropped.
        if (paused) {
            if (isAutoCheckin) {
                pendingAutoCheckin = true;
            }
        } else {
            pendingAutoCheckin = false;
            String key = "auto check-in:" + isAutoCheckin;
            // Taps and auto triggers share one fixed throttle key with a 3000 ms window.
            QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> loadRewardVideo(isAutoCheckin), 3000);
        }
    }

    private void updateCountdown(TextView countdownTextView) {
        // adShown ends the countdown early but still fires the auto trigger. Math.max keeps the
        // label from showing a negative value.
        if (remainingSeconds <= 0 || adShown) {
            countdownTextView.setText(String.format("领取(%ds)", Math.max(remainingSeconds, 0)));
            scheduleAutoCheckin(true);
        } else {
            countdownTextView.setText(String.format("领取(%ds)", remainingSeconds));
            remainingSeconds--;
            handler.postDelayed(countdownTask, 1000L);
        }
    }

    private String getMultipleRewardScene() {
        return "checkin_multiple_reward";
    }

    private String getMultipleFullscreenScene() {
        return "checkin_multiple_fullscreen";
    }

    /**
     * 启动签到弹框
     */
    public static void start(Activity activity, boolean isLatestData) {
        // The active guard stops a second dialog from being launched while one is shown.
        if (active) return;

        Intent dialog = new Intent(activity, CheckinDialogActivity.class);
        dialog.putExtra("isLatestData", isLatestData);
        dialog.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(dialog);
    }
}
