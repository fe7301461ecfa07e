/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand the launching intent to the IWXAPI,
 * which calls back onReq or onResp, and each branch of those finishes the activity. An auth
 * response exchanges its code with the backend for user info; the LoginManager config's isLoggedIn
 * then decides between a login flow and a bind flow. Returning from a mini-program refetches the
 * user and reports the bind result to ConfigFetchListenerAdapter, while share results go out as a
 * local broadcast. WeChat identity is kept under login_wx_* keys in QfqPreferencesUtil.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.login.LoginManager;
import app.network.request.HttpRequest;

import org.json.JSONObject;

import app.module.AbTestManager;

import app.feed.ApiUrls;
import app.feed.UserInfo;
import app.feed.UserCenterViewModel;

import app.util5.ToastUtil;

import app.wechat.ConfigFetchListenerAdapter;
import app.wechat.WechatHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * On success, stores the open id and the raw user-info JSON. On failure, removes both keys and
     * the bind-success flag, so an earlier identity does not survive a failed attempt.
     */
    private void saveLoginInfo(boolean isBindSuccess, String openId, String userInfo) {
        if (isBindSuccess) {
            // 保存微信登陆信息
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", userInfo);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    /**
     * Receivers registered with LocalBroadcastManager for this action get SHARE_RESULT: 1 when the
     * share returned ERR_OK, 0 for any other code.
     */
    private void sendShareResult(int result) {
        Intent intent = new Intent();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api is built with the app id from AbTestManager's config. If it is null the intent
        // is ignored, no callback runs, and so nothing finishes this activity.
        IWXAPI api = WechatHelper.getWechatInfo(this, AbTestManager.getInstance().getConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the first intent, and handleIntent would
        // replay the old response instead of the new one.
        setIntent(intent);
        IWXAPI api = WechatHelper.getWechatInfo(this, AbTestManager.getInstance().getConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }


    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not handled; the activity simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        String result = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;

        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH: {
                // An empty toast means no message. Only denied and cancelled set one, so ERR_OK
                // and any other error code show nothing here.
                String toast = "";
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        toast = "登陆被拒绝";
                        handleLoginRejected();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        toast = "登陆取消";
                        handleLoginCancel();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // The code is read only from a SendAuth.Resp. For any other class no
                        // request is made and no result is reported.
                        if (resp instanceof SendAuth.Resp) {
                            final SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                            String authCode = sendResp.code;

                            // The one-time code and the login config's app id go to
                            // WeiXin/GetUserInfo. The reply arrives after finish has run below, so
                            // the handlers rely on the application context rather than this
                            // activity's window.
                            HttpRequest.get(ApiUrls.getV2BaseUrl(),"WeiXin/GetUserInfo").addParam("code", authCode).addParam("appId", LoginManager.getInstance().getConfig().getAppId()).send(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {

                                @Override
                                public void onSuccess(JSONObject data) {
                                    onUserInfoResult(data);
                                }

                                @Override
                                public void onError2(String err) {
                                    super.onError2(err);
                                    onUserInfoFailed(err);
                                }
                            });
                        }
                        break;
                }

                if (!TextUtils.isEmpty(toast)) {
                    ToastUtil.showShortToast(toast);
                }

                // Runs right away, without waiting for the GetUserInfo reply.
                finish();
            }
            break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM: {
                finish();
                // The bind counts as successful only when the reply is non-null and isWechatBound
                // is true. For example, a null reply gives false, and the event then records
                // resp.errStr from the mini-program response as bind_fail.
                HttpRequest.get(ApiUrls.getHostUrl(), "v1/getuser").send(
                        new HttpRequest.ResponseListener<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo data) {
                                super.onSuccess(data);
                                if (data != null) {
                                    UserCenterViewModel.getInstance().setUserInfo(data);
                                }
                                boolean success = (data != null) && data.isWechatBound();
                                QfqStatistics info = QfqStatistics.create("bind_wechat");
                                if (success) {
                                    info.params("bind_state", "微信绑定成功");
                                } else {
                                    info.params("bind_state", "微信绑定失败").params("bind_fail", resp.errStr);
                                }
                                info.send();
                                ConfigFetchListenerAdapter.getInstance().notifyResult(success);
                            }

                            @Override
                            public void onError2(String err) {
                                super.onError2(err);
                                // A request error is always treated as a failed bind, with a fixed
                                // bind_fail reason.
                                QfqStatistics.create("bind_wechat").params("bind_state", "微信绑定失败").params("bind_fail", "v1/getuser接口请求异常").send();
                                ConfigFetchListenerAdapter.getInstance().notifyResult(false);
                            }
                        }
                );
                // Meanwhile the app's own launch intent is started with NEW_TASK and
                // RESET_TASK_IF_NEEDED to bring the app back in front of WeChat. If there is no
                // launch intent, or starting it throws, nothing further happens.
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (intent != null) {
                    intent.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }
            break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    sendShareResult(1);
                } else {
                    sendShareResult(0);
                }
                finish();
                break;
            // Any other response type is ignored apart from closing the activity.
            default:
                finish();
                break;
        }
    }

    /**
     * When the config logs in with WeChat (isLoggedIn) this is a login flow, so the login is
     * failed and logged. Otherwise this is a bind flow, and only a false result is reported.
     */
    public void handleLoginRejected() {
        if(LoginManager.getInstance().getConfig().isLoggedIn()){
            LoginManager.getInstance().failLogin("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        }else{
            ConfigFetchListenerAdapter.getInstance().notifyResult(false);
        }
    }

    /**
     * Does the same for ERR_USER_CANCEL. A login flow fails with the cancel reason and logs it; a
     * bind flow only reports false.
     */
    public void handleLoginCancel() {
        if(LoginManager.getInstance().getConfig().isLoggedIn()){
            LoginManager.getInstance().failLogin("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        }else{
            ConfigFetchListenerAdapter.getInstance().notifyResult(false);
        }
    }

    /**
     * Called when GetUserInfo errors. Stored WeChat data is cleared first. Then either the login
     * fails and the backend error is logged, or the bind is reported false and the user sees a
     * toast.
     */
    public void onUserInfoFailed(String error) {
        saveLoginInfo(false, null, null);
        if(LoginManager.getInstance().getConfig().isLoggedIn()){
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + error).send();
            LoginManager.getInstance().failLogin("微信授权成功后,提交后端失败");
        }else {
            ConfigFetchListenerAdapter.getInstance().notifyResult(false);
            ToastUtil.showShortToast("微信绑定失败");
        }
    }

    public void onUserInfoResult(JSONObject info) {
        // A null reply gives a null openId, and a reply without openid gives an empty string from
        // optString. Both take the failure branches, so info.toString() below is reached only with
        // non-null info.
        String openId = (null == info) ? null : info.optString("openid");
        if(LoginManager.getInstance().getConfig().isLoggedIn()) {
            if (TextUtils.isEmpty(openId)) {
                saveLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                LoginManager.getInstance().failLogin("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                saveLoginInfo(true, openId, info.toString());
                // saveLoginInfo runs before this call so the open id is already in preferences
                // when login by stored open id starts.
                LoginManager.getInstance().loginByStoredOpenId(getApplicationContext());
            }
        }else {
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginInfo(false, null, null);
                ConfigFetchListenerAdapter.getInstance().notifyResult(false);
                ToastUtil.showShortToast("微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveLoginInfo(true, openId, info.toString());
                // This bind branch itself sends no result to ConfigFetchListenerAdapter; only the
                // failure branches above report false.
                LoginManager.getInstance().bindWeChat(getApplicationContext());
            }
        }
    }
}
