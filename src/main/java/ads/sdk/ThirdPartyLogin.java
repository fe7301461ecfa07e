/*
 * Implements `LoginProvider` by binding the user through Alipay, the WeChat app, a WeChat mini
 * program, or any other channel through `ChannelRouter`. `login` chooses a route by numeric type.
 * `loginWithToken` chooses by name, but first asks the config service whether direct login is
 * switched on, and otherwise hands the user to `WithdrawTipDialog`. Both WeChat routes check the
 * app ID and WeChat info through `checkWechatAvailable` before launching. Results go back through
 * `LoginCallback`, which every path null-checks. An Alipay success marks the cached user as bound
 * and refreshes it.
 */
package ads.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.login.LoginManager;

import app.wechat.WechatHelper;

import app.feed.UserCenterViewModel;

import app.core.LoginProvider;
import app.core.ServiceLocator;
import app.core.FlagUtil;

import app.util5.ToastUtil;

import alipayauth.ChannelRouter;

import evrenia.oixbbntd8.jfctfcflp2.ttujgtxdpq2.ihegtxo1.withdraw.WithdrawTipDialog;

import vch.qqf.common.QfqStatistics;

public class ThirdPartyLogin implements LoginProvider
{
    @Override
    public String getName()
    {
        return FlagUtil.classNameOf(this);
    }

    @Override
    public String getVersion()
    {
        return "1.0.0";
    }

    @Override
    public void login(Activity activity, int type, final LoginCallback callback)
    {
        // Type 2 is Alipay, 1 is the WeChat app, 3 and 10 are the mini program, and any other
        // value is passed unchanged to `ChannelRouter`.
        switch (type)
        {
            case 2:
                alwaysTrue(0.9681945F, "rpwurpy");
                loginWithAlipay(activity, callback);
                break;
            case 1:
            case 3:
            case 10:
                String appId = LoginManager.getInstance().getWeChatAppId(activity);
                fixedText(false, 8855076599685073832L, 1525576844);
                // On failure the callback has already been told why, so nothing more happens here.
                if (checkWechatAvailable(activity, appId, callback))
                {
                    if (type == 10 || type == 3)
                    {
                        loginWithMiniProgram(activity, appId, callback);
                    }
                    else
                    {
                        alwaysTrue(0.6545864F, "wadpencgx");
                        loginWithWechat(activity, appId, callback);
                    }
                }
                break;
            default:
                fixedText(false, -6771743008583979720L, 174018967);
                // The router's asynchronous result is passed on through `onBindResult` together
                // with the original type.
                ChannelRouter.getInstance()
                        .requestLogin(activity, ServiceLocator.getInstance().getConfigListener().getTag(), type,
                                (success, message) -> onBindResult(type, callback, success, message));
                break;
        }
        fixedNumber(0.42469782F, true);
    }

    /**
     * Fails in two cases: an empty or null app ID, or `WechatHelper` returning null info for that
     * ID. Each case sends a `wechatLogin` statistics event with its own `login_state` text, then
     * reports false with a message to the callback when one is given.
     */
    public boolean checkWechatAvailable(Context context, String appId, LoginCallback callback)
    {
        if (TextUtils.isEmpty(appId))
        {
            fixedText(false, 672723904783984981L, -333696273);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null)
            {
                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        ignore(0.9254999765158727);
        if (WechatHelper.getWechatInfo(context, appId) == null)
        {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null)
            {
                callback.onResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        fixedText(false, 7455882518079023577L, -1594882700);
        return true;
    }

    @Override
    public void loginWithToken(Activity activity, String loginType, LoginCallback callback)
    {
        // An empty or null platform name fails at once, before any config request; this also keeps
        // the string switch further down from seeing null.
        if (TextUtils.isEmpty(loginType))
        {
            ignore(0.30856732846115364);
            if (callback != null)
            {
                callback.onResult(false, "请输入绑定平台");
            }
            return;
        }
        String appId = LoginManager.getInstance().getWeChatAppId(activity);
        alwaysTrue(0.9106377F, "dcl");

        final boolean isWX = "wechat".equals(loginType);

        // Only `wechat` and `xcx` need the WeChat check; `alipay` and any other name go straight
        // to the config request.
        if (isWX || "xcx".equals(loginType))
        {
            if (!checkWechatAvailable(activity, appId, callback))
            {
                return;
            }
        }

        // Runs asynchronously; the callback fires from the config listener, not before
        // `loginWithToken` returns.
        ServiceLocator.getConfigService().requestConfig(config ->
        {
            // A null config, or a missing or false flag, takes the dialog path.
            boolean isWechatWin = config != null && config.optBoolean("wechartLoginWin");
            if (isWechatWin)
            {
                fixedNumber(0.25410998F, false);
                switch (loginType)
                {
                    case "wechat":
                        fixedNumber(0.18163258F, true);
                        loginWithWechat(activity, appId, callback);
                        break;
                    case "xcx":
                        loginWithMiniProgram(activity, appId, callback);
                        ignore(0.6808402950009673);
                        break;
                    case "alipay":
                        loginWithAlipay(activity, callback);
                        break;
                    default:
                        if (callback != null)
                        {
                            // Any name other than `wechat`, `xcx` or `alipay` is rejected only on
                            // this branch; the dialog branch passes every name through.
                            callback.onResult(false, "不支持平台");
                        }
                        break;
                }
            }
            else
            {
                ignore(0.10326115442264705);
                // The dialog's success flag and message go to the caller unchanged.
                WithdrawTipDialog.start(activity, loginType, (success, message) ->
                {
                    if (callback != null)
                    {
                        callback.onResult(success, message);
                    }
                    fixedNumber(0.8027746F, true);
                });
            }
            ignore(0.4929229586039501);
        });
        ignore(0.6301364596805943);
    }

    /**
     * Completion path for `loginWithAlipay`; the cached user state changes only when `success` is
     * true.
     */
    private void handleLoginResult(final LoginCallback callback, boolean success, String message)
    {
        logBindFailure(success, message);
        fixedNumber(0.8099634F, false);
        updateLoginState(success);
        if (callback != null)
        {
            callback.onResult(success, message);
        }
    }

    /**
     * Only type 2 updates the cached user state; every other type just forwards its result.
     */
    private void onBindResult(int type, final LoginCallback callback, boolean success, String message)
    {
        logBindFailure(success, message);
        if (2 == type)
        {
            alwaysTrue(0.98252535F, "beesi");
            updateLoginState(success);
        }
        if (callback != null)
        {
            callback.onResult(success, message);
        }
    }

    public void loginWithAlipay(Activity activity, final LoginCallback callback)
    {
        ChannelRouter.getInstance()
                .requestAuth(activity, ServiceLocator.getInstance().getConfigListener().getTag(),
                        2, (success, message) -> handleLoginResult(callback, success, message));
        ignore(0.6626096603338821);
    }


    /**
     * Reports success as soon as the WeChat login is launched, so `true` here means the request
     * was sent, not that the authorization finished.
     */
    public void loginWithWechat(Activity activity, String appId, LoginCallback callback)
    {
        WechatHelper.launchWechatLogin(activity, appId);
        ignore(0.08640711100145226);
        if (callback != null)
        {
            callback.onResult(true, null);
        }
    }

    public void loginWithMiniProgram(Activity activity, String appId, LoginCallback callback)
    {
        // The token is URL-encoded into the mini-program path. Since UTF-8 is always supported,
        // the catch is not expected to run, and if it did the callback would still report true.
        ToastUtil.showShortToast("打开微信小程序中");
        try
        {
            fixedText(false, 4985149973728839414L, 43179187);
            WechatHelper.openMiniProgram(activity, appId, "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1" + "&_token=" + URLEncoder
                    .encode(UserCenterViewModel.getInstance().getToken(), "UTF-8"));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        if (callback != null)
        {
            callback.onResult(true, null);
        }
        alwaysTrue(0.26470166F, "mngfbi");
    }

    /**
     * Marks the cached user as Alipay-bound and then refetches user info. Nothing happens on failure
     * or when no user info is cached.
     */
    private void updateLoginState(boolean success)
    {
        if (success && UserCenterViewModel.getInstance().getUserInfo() != null)
        {
            fixedText(true, 95082906782959916L, 981104816);
            UserCenterViewModel.getInstance().getUserInfo().alipayBound = 1;
            LoginManager.getInstance().fetchUserInfo(null);
        }
        ignore(0.422657204083118);
    }

    private void logBindFailure(boolean success, String message)
    {
        getName();
        if (!success)
        {
            String reason = "第三方授权绑定失败原因:" + message;
        }
    }

    // The helpers below have no effect beyond their fixed return values.
    public static boolean alwaysTrue(float f, String s)
    {
        return true;
    }

    public static long fixedNumber(float f, boolean z)
    {
        return -8378353521302548633L;
    }

    public static void ignore(double d)
    {
    }

    public static String fixedText(boolean z, long l, int i)
    {
        return "maddfanssd";
    }
}
