/*
 * Runs SDK startup and WeChat-based login for the app as one shared singleton. init stores the
 * config, fills in channel and meta-data values, and builds the InitListener. initSdk, or
 * startSdkIfReady after privacy consent, starts the ad SDK with that listener. On success the
 * listener either hands off to a registered Callback or logs in through loginWithWeChat, which
 * updates user info, publishes a QfqSdkInfo and reports the result to queued Listeners through
 * notifyInitResult. init must run before initSdk or startSdkIfReady, or they throw
 * IllegalArgumentException.
 */
package app.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.sdk.base.ResourceIds;
import app.checkin.ApiResponse;
import app.loader.impl.ReportEventLoaderImpl;
import app.loader.impl.NetworkLoaderImpl;
import app.loader.impl.StatisticsLoaderImpl;
import app.loader.impl.DataLoaderImpl;
import app.loader.impl.QfqAdLoaderImpl;
import app.loader.impl.ConfigLoaderImpl;
import app.network.request.HttpRequest;
import app.privacy.SplashManager;
import app.sdk.base.privacy.PrivacyActivity;
import app.bridge2.EventReporter;
import app.bridge2.AppBridge;
import app.ads.NavRouter;
import app.module.AbTestManager;
import app.feed.ApiUrls;
import app.feed.UserInfo;
import app.feed.UserCenterViewModel;
import app.util9.AppInfoUtils;
import app.util5.ToastUtil;
import app.constants2.SdkOptions;
import state.LoginStateHolder;
import widget.WidgetListener;
import widget.Callback;
import widget.Listener;
import widget.SdkConfig2;
import ads4.AdSdkFacade;
import ads4.InitListener;
import ads4.AdSdkManager;
import ads4.AdConfig2;
import app.sdk.core.ad.bean.RemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Eagerly created singleton. Every instance method reads or writes the fields below, so callers
 * share one state through getInstance.
 */
public class LoginManager {

    private final static String TAG = "cekjpjy9";
    private static final LoginManager INSTANCE = new LoginManager();
    /**
     * Process-wide flag that the lifecycle observer sets to true on ON_START and false on ON_STOP.
     * getLoginState exposes it read-only and getLoginLiveData exposes it mutable; both return this
     * same object.
     */
    private static final MutableLiveData<Boolean> loginStateData = new MutableLiveData<>();

    /**
     * Null until init assigns it. bindShareCode, sendPlatformFlag, buildSdkInfo and getWeChatAppId
     * dereference it without a check, so they need init first.
     */
    private SdkConfig2 config;
    /**
     * init and initSdk recompute it from whether the privacy screen was shown. Once it is true,
     * startSdkIfReady returns early, so that method starts the SDK at most once until resetState
     * clears the flag.
     */
    private boolean hasPermission;

    /**
     * Listeners waiting for an init result. The list is cleared only after a successful result or
     * by resetState, so after a failure they stay queued and hear the next result too.
     */
    private final List<Listener> callbacks = new ArrayList<>();
    /**
     * Null means no result yet. startSdkIfReady, initSdk, logout and resetState set it back to
     * null before a new attempt.
     */
    private Boolean initSuccess = null;//true 初始化成功  false 初始化失败

    /**
     * Set to 0 on reset, logout or SDK init error, 1 when no stored openId exists, 3 by failLogin
     * and 4 when loginWithWeChat starts. isLoginInProgress counts 1, 2 and 3 as in progress.
     */
    private byte loginStatus = 0;

    //------------用户监听-----------------

    private Callback loginListener;
    private SdkOptions userListener;
    /**
     * Built in init and handed to the ad SDK by initSdk or startSdkIfReady; both throw while it is
     * still null.
     */
    private InitListener sdkListener;
    /**
     * Lets bindWeChat retry a failed request once. Only logout and resetState reset it, so after
     * one retry later failures in the same session go straight to the toast.
     */
    private int retryCount = 0;

    private boolean bindInProgress = false;

    /**
     * Strings collected by addProcessFlags and never removed here. doAutoLogin checks whether the
     * current user id is among them.
     */
    private Set<String> processFlags = new HashSet<>();

    private LoginManager() {

    }


    /**
     * Registered only when a WeChat app id resolves. The listener creates an IWXAPI on each
     * request and opens the given mini program path in its release build. It runs after every
     * successful SDK init.
     */
    private static void initWeChat(Context application) {
        AdSdkFacade feedApi = AdSdkManager.getFeedApi();
        String appId = getInstance().getWeChatAppId(application);
        if (!TextUtils.isEmpty(appId)) {
            feedApi.setSessionListener((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(application, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            });
        }
    }

    /**
     * Reads the UMENG_CHANNEL meta-data value. String.valueOf turns a missing key into the text
     * "null", so null is returned only when the lookup throws, for example when the app has no
     * meta-data bundle at all.
     */
    private static String getUmengChannel(Context context) {
        String channel = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            // 获取友盟渠道失败时返回 null
        }
        return channel;
    }

    public static LiveData<Boolean> getLoginState() {
        return loginStateData;
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }



    /**
     * Raw-typed access to the same LiveData, so callers such as the lifecycle observer can set its
     * value.
     */
    public static MutableLiveData getLoginLiveData() {
        return loginStateData;
    }

    /**
     * Sends a GET to v1/getuser. A non-null response replaces the user info held by
     * UserCenterViewModel; no failure handling is added here.
     */
    public void fetchUserInfo(Context context) {
        HttpRequest.get(ApiUrls.getHostUrl(), "v1/getuser")
                .send(new HttpRequest.ResponseListener<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo model) {
                        super.onSuccess(model);
                        if (model != null) {
                            UserCenterViewModel.getInstance().setUserInfo(model);
                        }
                    }
                });
    }

    /**
     * The privacy screen having been shown is what counts as permission to start the SDK.
     */
    private static boolean hasPermission(Context context) {
        return PrivacyActivity.isPrivacyShown(context);
    }

    /**
     * Clears the cached splash configuration and then reloads it.
     */
    public static void updatePrivacy(boolean isAgree) {
        app.splash2.SplashManager.clearConfig();
        app.splash2.SplashManager.reloadConfig();
    }




    public void setSdkListener(SdkOptions listener) {
        userListener = listener;
    }

    public SdkOptions getSdkListener() {
        return userListener;
    }

    public void setLoginListener(Callback loginListener) {
        this.loginListener = loginListener;
    }

    public void setLoginStatus(byte loginStatus) {
        this.loginStatus = loginStatus;
    }


    public byte getLoginStatus() {
        return loginStatus;
    }



    /**
     * Stores the result, then calls onError(message) and onStateChanged(success) on each queued
     * listener. On success the message is null and the queue is cleared, so each listener hears
     * success once. Example: failLogin("x") gives every listener onError("x") and
     * onStateChanged(false), and all of them stay queued.
     */
    public void notifyInitResult(boolean success, String message) {
        initSuccess = success;
        for (Listener listener : callbacks) {
            listener.onError(message);
            listener.onStateChanged(success);
        }
        if (success) {
            callbacks.clear();
        }
    }


    public boolean isLoginInProgress() {
        return loginStatus == 1 || loginStatus == 2 || loginStatus == 3;
    }

    /**
     * 绑定分享码[分享]
     */
    public void bindShareCode(Context context) {
        // Proceeds only when the config is ready, a user is loaded and marked newMember, and no
        // share code is set yet. It also needs init to have set the config.
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        if (!config.isReady() || userInfo == null || !userInfo.newMember) {
            return;
        }

        if (!TextUtils.isEmpty(userInfo.shareCode)) {
            return;
        }

        // The share code comes from the app's alphanumeric channel; an empty channel means no
        // request is sent.
        String shareCode = AppInfoUtils.getAlphanumericChannel(context);
        if (TextUtils.isEmpty(shareCode)) {
            return;
        }

        HttpRequest.post(ApiUrls.getHostUrl(), "v1/bindsharecode")
                .addParam("shareCode", shareCode)
                .send(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        super.onSuccess(model);
                        // Looks the user info up again on success, so the code lands on whatever
                        // user object is current at that moment.
                        UserCenterViewModel.getInstance().getUserInfo().shareCode = shareCode;
                    }
                });
    }

    /**
     * If a result is already known, the listener hears it at once. After a success it is not
     * queued, since no further result is expected. After a failure, or before any result, it is
     * added once (contains uses equals) and hears the next notifyInitResult. Example: after a
     * failure it gets onStateChanged(false) now and again on the retry's result.
     */
    public void addCallback(Listener listener) {
        if (initSuccess != null) {
            listener.onStateChanged(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }

        if (!callbacks.contains(listener)) {
            callbacks.add(listener);
        }
    }

    /**
     * Null-safe unboxing: an unknown result counts as not successful.
     */
    public boolean isInitSuccess() {
        return initSuccess != null && initSuccess;
    }

    /**
     * Observes the whole process, not one activity, so the flag follows the app moving between
     * foreground and background.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                LoginManager.getLoginLiveData().setValue(true);
            }

            //app从前台到后台切换时调用
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                LoginManager.getLoginLiveData().setValue(false);
            }
        });
    }

    public void failLogin(String message) {
        // Leaves the callbacks queued, because notifyInitResult clears them only on success.
        loginStatus = 3;//登录失败
        notifyInitResult(false, message);
    }


    /**
     * 微信自动登录时获取openid
     */
    public void loginByStoredOpenId(Context context) {
        // Logout writes an empty openId here, so the next automatic login takes the failure branch
        // and sets status 1.
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            loginStatus = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            loginWithWeChat(context, openId);
        }
    }

    /**
     * 登录
     */
    public void loginWithWeChat(Context context, String wechatOpenId) {
        // Set before the asynchronous request. It stays 4 if the request fails, and
        // isLoginInProgress reports 4 as false.
        loginStatus = 4;
        JSONObject data = new JSONObject();
        AdSdkManager.getFeedApi().submitReport(wechatOpenId, data, new AdSdkFacade.InitCallback() {
            @Override
            public void onInitSuccess(app.sdk.core.ad.bean.UserInfo responseObject, String responseJson) {

                EventReporter.setEnabled(false);
                // Parses the raw JSON again with Gson into the app's own UserInfo type rather than
                // using the SDK's object. The null checks cover a failed parse or a missing model.
                ApiResponse<UserInfo> userInfoApiResponse = (ApiResponse<UserInfo>) QfqStringUtil.fromJson(responseJson, new TypeToken<ApiResponse<UserInfo>>() {
                }.getType());
                //判断是否绑定微信
                if (userInfoApiResponse != null && userInfoApiResponse.model != null && userInfoApiResponse.model.isWechatBound()) {
                    //已经登录
                    LoginStateHolder.getInstance().setLoggedIn(true);
                } else {
                    //未操作第三方登陆绑定 登陆微信
                    if (config.isLoggedIn()) {
                        // Binding is tried only when the config reports the user as logged in;
                        // otherwise the user simply stays unbound.
                        bindWeChat(context);
                    }
                }
                //通知Platform平台登陆状态
                sendPlatformFlag();
                if (userInfoApiResponse != null && userInfoApiResponse.model != null) {
                    // Sets the parsed user now; fetchUserInfo then replaces it asynchronously with
                    // a fresh copy.
                    UserCenterViewModel.getInstance().setUserInfo(userInfoApiResponse.model);
                }
                fetchUserInfo(context);
                // buildSdkInfo runs before notifyInitResult, so listeners woken by success find
                // the SDK info already published.
                buildSdkInfo();
                notifyInitResult(true, null);
            }

            @Override
            public void onInitError(String errorMsg) {
                Log.e(TAG, "loginFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * 通知Platform平台登陆状态
     * 只需要使用到platform平台的应用 需要配置 needPlatformFlag 为true
     */
    private void sendPlatformFlag() {
        // Applies only when the config extras set needPlatformFlag. The member id has the form
        // "platform=<deviceId>". The request is skipped when MMKV already holds true under the
        // prefixed key for that id.
        JSONObject customConfigJson = config.getExtras();
        if (customConfigJson != null && customConfigJson.optBoolean("needPlatformFlag")) {
            String memberId = QfqStringUtil.format("platform=%s", AppBridge.getDeviceId());
            boolean sendSuccess = MMKV.defaultMMKV().decodeBool("KEY_MEMBER_FLAG_PREFIX_" + memberId, false);
            if (!sendSuccess) {
                UserCenterViewModel.getInstance().requestMemberFlag(100, memberId, WidgetListener.instance);
            }
        }


    }

    private void buildSdkInfo() {
        // When the service already holds an info object, its channel, turn, ad and member fields
        // are refreshed in place.
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(config.resolveKey());
            qfqSdkInfo.setTurn(AppBridge.getTurn2());
            qfqSdkInfo.setAdTurn(AppBridge.getAdTurn2());
            qfqSdkInfo.setAppOpen(AdSdkManager.getRewardApi().isAppOpen());
            qfqSdkInfo.setMemberId(NavRouter.getModelId());
            qfqSdkInfo.setCsjId(AppBridge.getConfigValue());
            qfqSdkInfo.setAdPopConfirm(NavRouter.isAdPopEnabled());
        }
        // A new object is then filled from the config, AppBridge and NavRouter values. This new
        // object is the one published and stored below.
        qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(config.isEnabled());

        qfqSdkInfo.setAppId(config.getToken());
        qfqSdkInfo.setAppName(config.getAppId());
        qfqSdkInfo.setAppChannel(config.resolveKey());

        qfqSdkInfo.setTurn(AppBridge.getTurn2());
        qfqSdkInfo.setAdTurn(AppBridge.getAdTurn2());

        qfqSdkInfo.setAppOpen(AdSdkManager.getRewardApi().isAppOpen());

        qfqSdkInfo.setMemberId(NavRouter.getModelId());
        qfqSdkInfo.setCsjId(AppBridge.getConfigValue());
        qfqSdkInfo.setLogEnabled(config.isAutoLogin());


        // These extras are added before getExtras is copied into the custom config, so the
        // published info includes them.
        config.putExtra("teenagerMode", config.isPremium());
        config.putExtra("deviceId", AppBridge.getDeviceId());

        qfqSdkInfo.setCustomConfig(config.getExtras());
        qfqSdkInfo.setQfqAdLoader(new QfqAdLoaderImpl());
        qfqSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());

        qfqSdkInfo.setAdPopConfirm(NavRouter.isAdPopEnabled());


        // Publishes the same object to the base initializer and the channel router, then saves it
        // as JSON in MMKV under "QfqSdkInfo".
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        alipayauth.ChannelRouter.getInstance().initSdk(qfqSdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));

    }


    /**
     * 检查是否需要自动登录
     */
    private void doAutoLogin(Context context) {
        // 是否为设备后台登录这个应用
        boolean isBackgroundLogin = false;
        // If the current user id is among the process flags, login repeats with no openId.
        // Otherwise it uses the openId stored on the device.
        if (processFlags.size() != 0) {
            for (String s : processFlags) {
                // 是否为后台登录应用
                if (s.equals(AppBridge.getUserId())) {
                    isBackgroundLogin = true;
                    break;
                }
            }
        }

        if (isBackgroundLogin) {
            // 重新登录一次
            loginWithWeChat(context, null);
        } else {
            loginByStoredOpenId(context);
        }
    }

    public SdkConfig2 getConfig() {
        return config;
    }

    /**
     * Main process only. Needs init first (sdkListener) and does nothing if permission was already
     * granted or the reward API reports blocked. Rather than starting the SDK with a config, it
     * registers sdkListener as the SDK's init callback.
     */
    public void startSdkIfReady(Context context) {
        if (!AppInfoUtils.isMainProcess(context)) {
            return;
        }
        if (hasPermission) {
            return;
        }
        if (sdkListener == null) {
            throw new IllegalArgumentException();
        }
        if (AdSdkManager.getRewardApi().isBlocked()) {
            return;
        }
        hasPermission = true;
        initSuccess = null;
        AdSdkManager.setInitCallback(sdkListener);
    }

    public void initSdk(Application application) {
        if (!AppInfoUtils.isMainProcess(application)) {
            return;
        }
        // After a successful init the call is skipped. After a failure or with no result yet it
        // runs again.
        if (isInitSuccess()) {
            return;
        }
        hasPermission = hasPermission(application);
        // Without privacy consent it returns and leaves hasPermission false, so startSdkIfReady
        // can start the SDK later.
        if (!hasPermission) {
            return;
        }
        if (config == null || sdkListener == null) {
            throw new IllegalArgumentException();
        }
        // 配置信息
        AdConfig2 adConfig = new AdConfig2.AdConfigBuilder()
                .withCustomData(config.getToken())
                .withContentUrl(config.getAppId())
                .withRequestId(config.resolveKey())
                .withLanguage("5.5.8")
                .withAdUnitId(application.getPackageName())
                .withAdTag(config.getDeviceId())
                .withTestMode(config.isEnabled())
                .withAutoRefresh(config.isTestMode())
                .withLocale(config.getAdConfig())
                .withKeywords(new HashSet<String>() {{
                    // Double-brace initialization, which creates an anonymous HashSet subclass
                    // holding this one entry.
                    add("20002");
                }})
                .build();

        // Cleared before starting, so addCallback queues new listeners until the new result
        // arrives.
        initSuccess = null;
        AdSdkManager.startSdkWithCallback(application, adConfig, sdkListener);
    }


    public void bindWeChat(Context context) {
        // The WeChat profile JSON and bind flag are read from preferences. If both are present and
        // the server user is already bound, it only marks the user logged in. A missing or
        // unparseable profile marks the user logged out with no request.
        String responseJson = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        if (bindSuccess && !TextUtils.isEmpty(responseJson) && userInfo != null && userInfo.isWechatBound()) {
            LoginStateHolder.getInstance().setLoggedIn(true);
            return;
        }
        if (TextUtils.isEmpty(responseJson)) {
            LoginStateHolder.getInstance().setLoggedIn(false);
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(responseJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            LoginStateHolder.getInstance().setLoggedIn(false);
            return;
        }
        // Avatar and nickname are captured in locals so the response handlers can store them
        // without parsing the JSON again.
        String headimgurl = jsonObject.optString("headimgurl");
        String nickname = jsonObject.optString("nickname");
        // Sends the stored profile fields to share/bindwechat along with the resolved WeChat app
        // id.
        HttpRequest.post(ApiUrls.getHostUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", jsonObject.optString("openid"))
                .addParam("unionId", jsonObject.optString("unionid"))
                .addParam("nickname", jsonObject.optString("nickname"))
                .addParam("sex", jsonObject.optInt("sex"))
                .addParam("province", jsonObject.optString("province"))
                .addParam("city", jsonObject.optString("city"))
                .addParam("headImgUrl", jsonObject.optString("headimgurl"))
                .addParam("country", jsonObject.optString("country"))
                .addParam("language", jsonObject.optString("language"))
                .send(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        super.onSuccess(model);
                        // Saves the bind flag so the next call can take the early exit, updates
                        // the local user, then fetches the user again from the server.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        storeLoginInfo(headimgurl, nickname);
                        fetchUserInfo(context);
                        LoginStateHolder.getInstance().setLoggedIn(true);
                    }

                    @Override
                    public void onError2(String error) {
                        super.onError2(error);
                        // This exact server message means the WeChat account is already bound, and
                        // it is handled as a success.
                        if (("该微信号已绑定，无需重复绑定").equals(error)) {
                            //虽然没绑定成功 但依旧存储用户信息
                            storeLoginInfo(headimgurl, nickname);
                            LoginStateHolder.getInstance().setLoggedIn(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {
                            // 首次失败时重试一次
                            if (retryCount == 0) {
                                retryCount++;
                                // The retry calls bindWeChat again, which rereads preferences and
                                // resends the whole request.
                                bindWeChat(context);
                            } else {
                                ToastUtil.showShortToast(error);
                                LoginStateHolder.getInstance().setLoggedIn(false);
                            }
                        }
                        // Sent for every error, including the already-bound case and the first
                        // failure before its retry.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + NavRouter.getModelId() + " error:" + error).send();
                    }
                });
    }

    /**
     * Removes all three stored WeChat keys; logout only blanks the openId.
     */
    public void clearWeChatLoginInfo(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * Does nothing when no user is loaded. Otherwise it marks the user bound (1) and stores the
     * WeChat avatar and nickname.
     */
    private void storeLoginInfo(String headimgurl, String nickname) {
        if (UserCenterViewModel.getInstance().getUserInfo() != null) {
            //更改绑定状态
            UserCenterViewModel.getInstance().getUserInfo().wechatBound = 1;
            UserCenterViewModel.getInstance().getUserInfo().avatarUrl = headimgurl;
            UserCenterViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }


    /**
     * The config's nickname field holds the WeChat app id. When it is empty, the value is taken
     * from the remote config and written back. Example: empty field, remote value "wxA" → returns
     * "wxA" and caches it, so later calls skip the lookup. Without a remote config, the empty
     * value is returned.
     */
    public String getWeChatAppId(Context context) {
        String nickname = config.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            RemoteConfig remoteConfig = AbTestManager.getInstance().getConfig();
            if (remoteConfig != null) {
                String wechatId = remoteConfig.getWeChatAppID();
                nickname = wechatId;
                config.setNickname(wechatId);
            }

        }
        return nickname;
    }

    /**
     * Blanks the stored openId and, when action is true, sets logout_close_account. It resets the
     * result, status and retry count but keeps the config, callbacks and permission flag, then
     * shows the splash screen.
     */
    public void logout(Context context, boolean action) {
        // 清除WeChat Openid
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (action) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initSuccess = null;
        loginStatus = 0;//0:初始化
        retryCount = 0;
        SplashManager.showSplash(context);
    }


    public void init(Application application, SdkConfig2 config) {
        // 初始化统计模块
        QfqStatistics.init(new StatisticsLoaderImpl());
        // 初始化Report 模块
        QfqReportEvent.init(new ReportEventLoaderImpl());
        // The statistics and report modules are set up in every process; everything after this
        // check runs only in the main process.
        boolean mainProcess = AppInfoUtils.isMainProcess(application);

        if (!mainProcess) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }

        // 重置所有状态
        resetState();
        // 注册生命周期监听器
        registerLifecycleObserver();

        this.config = config;
        // An empty app id falls back to the app_name string resource.
        if (TextUtils.isEmpty(config.getAppId())) {
            this.config.setAppId(application.getString(ResourceIds.string.app_name));
        }
        this.config.setFallbackKey(resolveChannel(application));

        // Meta-data values override the token and device id only when they are present and
        // non-empty.
        String token = AppInfoUtils.getMetaDataString(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(token)) {
            this.config.setToken(token);
        }
        String md5 = AppInfoUtils.getMetaDataString(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(md5)) {
            this.config.setDeviceId(md5);
        }
        sdkListener = new InitListener() {
            @Override
            public void onInitSuccess() {

                // A registered login listener takes over entirely. Otherwise a logged-in config
                // with the app open, or with ads disabled, uses automatic login, and any other
                // case logs in with no openId.
                if (loginListener != null) {
                    loginListener.onDone();

                } else {
                    if (LoginManager.this.config.isLoggedIn() && (AdSdkManager.getRewardApi().isAppOpen() || !LoginManager.this.config.isAdEnabled())) {
                        doAutoLogin(application);
                    } else {
                        Log.e(TAG, "开始登录 ");
                        //获取用户信息 登录
                        loginWithWeChat(application, null);

                    }
                }
                //初始化微信小程序回调
                initWeChat(application);
            }

            @Override
            public void onInitError(String message) {
                // Resets the status so a later attempt starts from 0, then reports the failure to
                // the queued listeners.
                loginStatus = 0;
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + message + "]");
                notifyInitResult(false, "SDK初始化失败：" + message);

            }

        };
        // True when the privacy screen was already shown, which makes startSdkIfReady return
        // early.
        hasPermission = hasPermission(application);
    }



    /**
     * Clears the queue, result, status, retry count, permission flag and both user listeners. The
     * config, sdkListener and process flags are left as they are.
     */
    private void resetState() {
        this.callbacks.clear();
        this.initSuccess = null;


        this.loginStatus = 0;
        retryCount = 0;
        hasPermission = false;

        userListener = null;
        loginListener = null;


    }


    public void addProcessFlags(Set<String> flags) {
        processFlags.addAll(flags);
    }

    public static boolean isLoggedIn() {
        // True only when the LiveData holds true, which reflects the last ON_START or ON_STOP
        // event. toString parsing works with the raw type.
        return null != getLoginLiveData().getValue() && Boolean.parseBoolean(getLoginLiveData().getValue().toString());
    }

    /**
     * Replaces the channel "0" with HumeSDK's channel when that is non-empty. Example: meta-data
     * "0" and Hume "abc" give "abc", while a missing key stays "null".
     */
    private static String resolveChannel(Context context) {
        String channel = getUmengChannel(context);
        if ("0".equals(channel)) {
            String diskChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(diskChannel)) {
                channel = diskChannel;
            }
        }
        return channel;
    }

}
