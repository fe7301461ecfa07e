/*
 * Declares the login plugin. login takes an Activity and an int mode, and loginWithToken takes a
 * token string. Both report through LoginCallback's success flag and message. The string constants
 * do not appear in either signature.
 */
package app.core;

import android.app.Activity;

/**
 * 认证服务，登录格式认证服务
 */
public interface LoginProvider extends PluginInfo {

    /**
     * 微信登录
     */
    String WECHAT = "wechat";

    /**
     * 小程序登录
     */
    String MINI_PROGRAM = "xcx";

    /**
     * 支付宝登录
     */
    String ALIPAY = "alipay";

    void login(Activity activity, int mode, LoginCallback callback);

    void loginWithToken(Activity activity, String token, LoginCallback callback);

    @Override
    String getName();

    interface LoginCallback {
        void onResult(boolean success, String msg);
    }
}
