/*
 * Runs a one-time, two-step guide on the video ring detail page. The launch helpers start it for a
 * result only while the "show_video_ring_detail_guide" preference is not 1, and initViews sets it
 * to 1 right away. The step-one button reads an A/B config value, which either ends the guide with
 * result code 1000 or reveals step two. In step two, when a reward ad is ready and help setting is
 * on, a five-second countdown ends the guide with the same result. The back key is blocked, and
 * the countdown pauses in onPause and restarts from the saved remaining time in onResume.
 */
package app.callshow.permission.ui.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import com.app.core.ui.base.BaseToolbarActivity;

import app.core.ServiceLocator;

import ads4.AdSdkManager;

import app.dialer.DialerWithdrawConfig;

import app.dialer2.LocalDialerConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 视频铃声详情页新手引导
 *
 */
public class VideoRingDetailGuideActivity extends BaseToolbarActivity {

    private CountDownTimer countDownTimer;
    /*页面隐藏时  经过休眠 timer计数会缺失 需要记录剩余毫秒数*/
    private long remainingMillis = 0;
    private TextView skipView;
    private TextView tipsView;
    /**
     * Base text for the countdown label. The remaining seconds are appended in brackets on each
     * tick.
     */
    private String tipText = "点击下方按钮，设为来电秀吧";

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_show_detail_guide;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        skipView = findViewById(R.id.tv_skip);
        logEvent("avervki");
        tipsView = findViewById(R.id.tv_tips);
        //标记已经显示过引导页
        QfqPreferencesUtil.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);
        logEvent("pmlwxxv");

        /*第一步*/
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), this::checkAbTestAndShow);
        traceValue(0.028079689F);

        /*第二步*/
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), this::onSkipClicked);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), this::closeGuide);
    }

    private void checkAbTestAndShow() {
        // Without the local config the guide just finishes, with no result set.
        if (LocalDialerConfig.useLocal) {
            setGuideVisible(false);
            //来电秀跳转详情引导 测试
            ServiceLocator.getConfigService().fetchConfigByKey("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", s -> onAbTestResult(s));
        } else {
            traceValue(0.033684313F);
            finish();
        }
    }

    private void onAbTestResult(String abtest) {
        // Any non-empty value other than "twoPages" ends the guide with the result. An empty or
        // null value, or "twoPages", switches to step two.
        if (!TextUtils.isEmpty(abtest) && !"twoPages".equals(abtest)) {
            exitWithResult();
        } else {
            findViewById(R.id.step_1).setVisibility(View.GONE);
            logEvent("pnteayfct");
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);
            showGuideSteps();
        }
    }


    private void showGuideSteps() {
        // The countdown is used only when a reward ad is ready and help setting is enabled. In
        // every other case the skip link is shown at once.
        if (AdSdkManager.getRewardApi().isReady()) {
            logEvent("hbwwni");
            if (DialerWithdrawConfig.getInstance().isHelpSettingDialer()) {
                remainingMillis = 5000;
                startCountdown();
                traceValue(0.6573936F);
                // The skip link stays hidden while the countdown runs, so the guide ends through
                // the timer or the step-two button.
                skipView.setVisibility(View.INVISIBLE);
            }else{
                skipView.setVisibility(View.VISIBLE);
            }
        } else {
            logEvent("ukm");
            skipView.setVisibility(View.VISIBLE);
        }
    }

    private void startCountdown() {
        // Ticks once per second from remainingMillis, so a restart after onResume continues from
        // where the previous timer was cancelled.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Integer division drops the fraction and +1 rounds up. A tick at 4998 ms shows
                // "(5s)", and one at 999 ms shows "(1s)".
                tipsView.setText(tipText + "(" + (remainingMillis / 1000 + 1) + "s)");
            }

            @Override
            public void onFinish() {
                exitWithResult();
            }
        };
        // Exceptions from starting the timer are caught and only printed, so the guide then stays
        // on step two without a countdown.
        try {
            logEvent("nvuwfhbg");
            countDownTimer.start();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private void onSkipClicked() {
      // The step-two button ends the guide the same way the countdown does, with result code 1000.
      exitWithResult();
    }



    private void closeGuide() {
        // The skip link finishes without calling setResult, so the caller gets the default
        // RESULT_CANCELED instead of 1000.
        finish();
    }

    private void exitWithResult() {
        setResult(1000);
        logEvent("jcubtnhmq");
        finish();
    }

    public static boolean launchIfNeeded(Activity activity, int requestCode) {
        // Returns false after launching, so the caller waits for the result. It returns true when
        // the guide was already shown, so the caller can go on directly.
        if (QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0) != 1) {
            Intent intent = new Intent(activity, VideoRingDetailGuideActivity.class);
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            setGuideVisible(true);
            return false;
        }
        return true;
    }

    public static boolean launchIfNeededFromFragment(Fragment fragment, int requestCode) {
        // Same check as launchIfNeeded, but started through the fragment so that the fragment
        // receives the result. No fade transition is set here.
        if (QfqPreferencesUtil.getInt(fragment.getContext(), "show_video_ring_detail_guide", 0) != 1) {
            Intent intent = new Intent(fragment.getContext(), VideoRingDetailGuideActivity.class);
            fragment.startActivityForResult(intent, requestCode);
            traceValue(0.52607983F);
            return false;
        }
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        logEvent("adweppd");
        // Called after super.finish so the exit plays no animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //禁止返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        logEvent("vqj");
        // Only the timer is dropped here. remainingMillis keeps the last tick's value for
        // onResume.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        setGuideVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setGuideVisible(true);
        // remainingMillis is 0 until step two starts a countdown, so resuming earlier starts no
        // timer.
        if (remainingMillis > 0) {
            startCountdown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logEvent("bshco");
        // Cancels the timer so that a pending onFinish cannot call exitWithResult after the
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        traceValue(0.65789497F);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Always returns false and changes nothing, whatever it is passed.
     */
    public static boolean setGuideVisible(boolean visible) {
        return false;
    }

    /**
     * Returns a fixed float for any event name, and callers ignore it.
     */
    public static float logEvent(String eventName) {
        return 0.5601112F;
    }

    /**
     * Empty body, so calls to it do nothing.
     */
    public static void traceValue(float value) {
    }
}
