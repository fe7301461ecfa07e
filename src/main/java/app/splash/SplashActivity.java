/*
 * Drives a full-screen launch screen that runs a progress animation while the login SDK
 * initializes, then hands off to a splash ad. `onCreate` calls `loadSplash`, which starts the
 * timed progress bar and initializes the login SDK. `requestLoginState` receives the outcome:
 * success loads the ad, and failure re-shows the WeChat button. When the bar runs out before
 * content is ready, `onAnimationEnd` retries up to the configured count and then shows a
 * tap-to-retry message. Shared flags (`retryCount`, `retryRequested`, `animationCancelled`,
 * `contentReady`) tie the animator callbacks to the load path.
 */
package app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import app.sdk.core.R;
import app.login.LoginManager;
import app.privacy.SplashManager;
import app.privacy.SplashConfig;
import app.sdk.base.privacy.PrivacyActivity;

import app.bridge2.AppBridge;
import app.ads.NavRouter;

import widget.Listener;
import widget.SdkConfig2;

import callback.AbTestManager;

import app.util9.AppInitializer2;
import app.util5.ToastUtil;

import app.permission2.PermissionEvents;

import app.wechat.WechatHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivity extends FragmentActivity {

    public boolean shouldShowWechatLogin() {
        // True only when the channel meta-data value is exactly "0" and the login config already
        // reports a logged-in user; `bindLoginViews` uses it to decide whether the privacy
        // checkbox is shown and must be ticked.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")) &&
                LoginManager.getInstance().getConfig().isLoggedIn();
    }

    public final String tag = "QfqSplashActivity";

    public abstract void onLoginStateChanged(boolean success);

    @Override
    public abstract int getRequestedOrientation();

    public void showSplashAdNow() {
        showSplashAd();
    }

    /**
     * Set by a retry tap so the next `loadSplash` re-initializes the SDK even if a login is still
     * in progress.
     */
    private boolean retryRequested;
    /**
     * Counts automatic retries after timeouts; `updateProgressText` switches to the retry wording
     * while it is above zero.
     */
    private int retryCount;
    /**
     * Set when the animator is cancelled, so the end callback that follows a cancel does not
     * schedule a retry.
     */
    private boolean animationCancelled;

    public ViewGroup splashContainer;
    private ImageView wxLoginButton;
    private ProgressBar progressBar;
    private TextView statusText;
    private View progressContainer;
    private Listener loginListener;
    /**
     * Static, so it reflects whether any instance is between `onCreate` and `onDestroy`.
     */
    public static boolean alive = false;
    /**
     * Becomes true on a successful login result and stops timeouts from triggering retries or the
     * error text.
     */
    private boolean contentReady;
    public String entryCode;
    public ValueAnimator progressAnimator;

    public SplashActivity() {
        contentReady = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation comes from the subclass through the abstract getter.
        setRequestedOrientation(getRequestedOrientation());
        alive = true;
        // Title and fullscreen settings are applied before `setContentView`, which Android
        // requires for `requestWindowFeature`.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        initViews();

        entryCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        // A missing or empty "code" extra falls back to "splash", the only value that shows the
        // progress bar instead of the user label.
        if (TextUtils.isEmpty(entryCode)) entryCode = "splash";
        // Loading starts here only when this call returns true; otherwise the flow continues
        // through the activity result for request 70.
        boolean hasShownPrivacy = PrivacyActivity.launchIfPrivacyPending(this);
        if (hasShownPrivacy) {
            loadSplash(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    public abstract void onLoadComplete();

    public abstract void onAuthorized();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String log = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";

        if (requestCode == 70) {
            log = "resultCode=" + resultCode + "]";

            // 0 and -1 are `RESULT_CANCELED` and `RESULT_OK`: cancelling exits the app, and
            // accepting initializes it before the `onAuthorized` hook runs.
            if (resultCode == 0) {
                exitApp();
            } else if (resultCode == -1) {
                AppInitializer2.initApp(getApplication());
                onAuthorized();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key here, together with the empty `onBackPressed`, keeps the user
            // on this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() { } //阻止用户使用返回键 退出启动页

    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");

        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        bindLoginViews();
    }

    @Override
    public void onDestroy() {
        alive = false;
        // Cancels any running animator before teardown so its end callback cannot start a new load
        // on a dying activity.
        stopProgress();
        super.onDestroy();
    }

    public void requestLoginState(boolean success) {
        // Login callbacks may arrive off the main thread, so all view changes are posted to the UI
        // thread.
        runOnUiThread(() -> {
            if (success) {
                // Marked ready before the ad call so that a later animator end does not retry.
                contentReady = true;
                if (shouldSkipSplash()) {
                    // `shouldSkipSplash` returns false here, so both branches load the ad unless a
                    // subclass overrides these methods.
                    showSplashAdNow();
                } else {
                    showSplashAd();
                }
                LoginManager.getInstance().bindShareCode(getApplicationContext());
            } else {
                if (wxLoginButton != null) {
                    // On failure, if a login was under way, the bar is stopped and the button
                    // returns; status 3 additionally shows the failure text. Otherwise the button
                    // stays hidden.
                    if (LoginManager.getInstance().isLoginInProgress()) {
                        stopProgress();
                        if (3 == LoginManager.getInstance().getLoginStatus()) {
                            showLoginFailed();
                        }
                        wxLoginButton.setVisibility(View.VISIBLE);
                    } else {
                        wxLoginButton.setVisibility(View.GONE);
                    }
                }
            }
            // The subclass hook runs after the views are updated, for both outcomes.
            onLoginStateChanged(success);
        });
    }

    public void showSplashAd() {
        // Non-"splash" entries drop the container padding and pass true as the last argument of
        // `loadSplashAd`.
        if (!"splash".equals(entryCode)) splashContainer.setPadding(0, 0, 0, 0);
        SplashManager.getInstance().addListener(new PermissionEvents() {
            @Override
            public void onStatusChanged(int statusCode) {
                showUserInfo();
                // A status change from the ad manager closes this screen with a fade transition.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onReport(String type, String action, String extra) {
                stopProgress();
                showUserInfo();
            }
        });
        SplashManager.getInstance().loadSplashAd(this, splashContainer, entryCode, !"splash".equals(entryCode));
    }

    private void showLoginFailed() {
        if (3 == LoginManager.getInstance().getLoginStatus()) {
            // The bar is frozen at 100 so the failure text does not keep counting.
            if (progressAnimator != null && progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
            progressBar.setProgress(100);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("微信登录失败, 点击重试");
            progressContainer.setVisibility(View.VISIBLE);
        }
    }

    private void onRetryClick(View view) {
        // The listener is removed first so repeated taps cannot start several loads.
        progressContainer.setOnClickListener(null);
        retryRequested = true;
        loadSplash(true);
    }

    public boolean shouldSkipSplash() {
        return false;
    }

    private void startProgressAnimation() {
        // Cancelling the previous animator fires its cancel and end callbacks; the cancel flag
        // keeps that end callback from retrying.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the bar runs out mid-login, the login-failure text is shown; otherwise only
                // an uncancelled run with no content yet retries.
                if (LoginManager.getInstance().isLoginInProgress()) {
                    showLoginFailed();
                } else if (!animationCancelled && !contentReady) {
                    // With `getAutoRetryTimes()` = 2: the first timeout sets count 1 and reloads,
                    // the second sets 2 and reloads, and the third (2 < 2 fails) shows the error
                    // and resets the count to 0.
                    if (retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                        retryCount++;
                        loadSplash(true);
                    } else {
                        showLoadError();
                        retryCount = 0;
                    }
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A missing config or a non-positive timeout gives a 15000 ms run from 1 to 99.
        long timeout = (config != null && config.getLoadSplashTimeout() > 0) ? config.getLoadSplashTimeout() : 15000L;
        progressAnimator.setDuration(timeout);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Reset after `start` so that a cancel of the old animator earlier in this method does not
        // leave the flag set for the new run.
        animationCancelled = false;
    }

    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        // Holds an Integer because the animator was built with `ofInt`.
        int progress = (int) animation.getAnimatedValue();
        String text;
        if (LoginManager.getInstance().isLoginInProgress()) {
            text = String.format("微信登录中…%d%%", progress);
        } else {
            if (retryCount > 0) {
                // A configured pattern must accept the retry count and then the percent; a bad
                // pattern or a null config throws and falls back to the built-in text.
                try {
                    String format = TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips();
                    text = String.format(Locale.getDefault(), format, retryCount, progress);
                } catch (Exception e) {
                    text = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
                }
            } else {
                try {
                    // The configured load tip takes only the percent as its argument.
                    String format = TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips();
                    text = String.format(Locale.getDefault(), format, progress);
                } catch (Exception e) {
                    text = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
                }
            }
        }
        statusText.setText(text);
    }

    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        SplashConfig config = SplashManager.getInstance().getConfig();
        // The configured error text wins; the overridable default is used only when it is empty.
        String tips = config.getLoadSplashErrorTips();
        if (TextUtils.isEmpty(tips)) {
            tips = getLoadFailedText();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tips);
        // Tapping the whole progress area triggers `onRetryClick`.
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    public String getLoadFailedText() {
        return "加载失败，点击重试";
    }

    private void exitApp() {
        // Other components may listen for this broadcast before this activity finishes.
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }

    public void stopProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // Hidden even when no animator was running.
        progressContainer.setVisibility(View.GONE);
    }

    public void loadSplash(boolean isRetry) {
        if (!"splash".equals(entryCode)) {
            // Non-"splash" entries show only the user label, with no progress bar.
            showUserInfo();
        } else {
            startProgressAnimation();
        }

        // The login callback is registered once per activity and reused across retries.
        if (loginListener == null) {
            loginListener = new AbTestManager(this);
            LoginManager.getInstance().addCallback(loginListener);
        }

        // On a first load the SDK is initialized only if no login is under way; any retry always
        // re-initializes it and clears the tap flag.
        if (!retryRequested && retryCount <= 0) {
            // 登录进行中时不要重新开始
            if (!LoginManager.getInstance().isLoginInProgress()) {
                LoginManager.getInstance().initSdk(getApplication());
            }
        } else {
            retryRequested = false;
            LoginManager.getInstance().initSdk(getApplication());
        }
        // The subclass hook runs right after the SDK call is made, before any login result
        // arrives.
        onLoadComplete();
    }

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    public void showUserInfo() {
        SdkConfig2 sdkConfig2 = LoginManager.getInstance().getConfig();
        // The label needs a VIP config and a non-empty model id; it shows that id with the turn
        // value for half a second.
        if (sdkConfig2 != null && sdkConfig2.isVip()) {
            String resultId = NavRouter.getModelId();
            if (TextUtils.isEmpty(resultId)) return;
            TextView tvUser = findViewById(R.id.tv_user);
            tvUser.setVisibility(View.VISIBLE);
            tvUser.setText(QfqStringUtil.format("【%s + %d】", resultId, AppBridge.getTurn2()));
            tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500); //0.5秒显示
        }
    }

    /**
     * 绑定登录相关的视图
     */
    private void bindLoginViews() {
        // 绑定微信登录按钮
        wxLoginButton = findViewById(R.id.btn_wx_login);
        // Captured once, so the checkbox rule used by click handling stays fixed for this
        // activity.
        final boolean shouldShow = shouldShowWechatLogin();
        CheckBox cbPrivacy = findViewById(R.id.cb_privacy);
        if (shouldShow && cbPrivacy != null) cbPrivacy.setVisibility(View.VISIBLE);

        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(view -> onWechatLoginClick(shouldShow, cbPrivacy, view));
        }

        // A one-shot preference marks the user as logged in and is removed, so it affects only the
        // next launch.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            LoginManager.getInstance().getConfig().setLoggedIn(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        // 如果用户已经登录，则调整UI布局
        if (LoginManager.getInstance().getConfig().isLoggedIn()) {
            // 调整启动页顶部图标的位置
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            // 调整启动页容器的位置
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 处理微信登录按钮的点击事件
     *
     * @param shouldShowWxLogin 是否应该显示微信登录选项
     * @param privacyCheckBox   用户是否同意隐私协议的复选框
     *
     */
    private void onWechatLoginClick(boolean shouldShowWxLogin, @Nullable CheckBox privacyCheckBox, View view) {
        // 检查登录状态是否已经是正在登录
        if (LoginManager.getInstance().getLoginStatus() == 2) {
            // A click during an active login is ignored and sends no statistics.
            return;
        } else {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
            // 如果应该显示微信登录选项但用户未同意隐私协议，则提示用户并终止操作
            if (shouldShowWxLogin && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showShortToast("请勾选同意协议");
                QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
                return;
            } else {
                // 更新登录状态为正在登录
                LoginManager.getInstance().setLoginStatus((byte) 2);

                // 如果没有配置微信AppId，则提示用户联系客服并终止操作
                if (TextUtils.isEmpty(LoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
                    LoginManager.getInstance().failLogin("未绑定微信APPId");
                    ToastUtil.showShortToast("请联系客服绑定微信APPId");
                    QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
                    return;
                } else {
                    // 检查是否安装了微信客户端，如果未安装则提示用户并终止操作
                    if (WechatHelper.getWechatInfo(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
                        LoginManager.getInstance().failLogin("登陆取消,没有微信");
                        QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
                        return;
                    }
                }
            }
        }
        // This check runs after the status is set to logging in and relies on `failLogin` to leave
        // that state.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            ToastUtil.showShortToast(getResources().getString(R.string.qfq_logout));
            LoginManager.getInstance().failLogin("登陆取消,账户已注销");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        // 开始微信授权登录
        wxLoginButton.clearAnimation(); // 清除动画
        wxLoginButton.invalidate(); // 重绘视图
        wxLoginButton.setVisibility(View.GONE); // 隐藏按钮
        WechatHelper.launchWechatLogin(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext())); // 第三方登录操作
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

}
