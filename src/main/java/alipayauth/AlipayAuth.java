/*
 * Obtains an Alipay authorization code for the user, submits it to the backend's Share/BindAlipay
 * path, and reports the outcome through the AdRequest callback. startAuth uses OpenAuthTask with
 * an auth URL built from aliPayId. authWithSign instead builds a sorted, URL-encoded parameter
 * string, has the backend sign it via Share/AlipayRsaSign, then runs AuthTask.authV2 on a new
 * thread and posts the result map to a main-looper Handler. Both entry points need aliPayId; while
 * it is empty they fetch it and pid through getThirdAppId2, which re-enters whichever entry point
 * useSignAuth records. setSdkInfo must come first, because each network step returns early without
 * a SDK info object and its network loader.
 */
package alipayauth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.stub2.AdChannel;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权
 */

public class AlipayAuth implements AdChannel {


    private final String TAG = AlipayAuth.class.getSimpleName();

    /**
     * Alipay platform app id stored by getThirdAppId2; while empty, both entry points fetch it
     * first, and once set it is reused by later runs on this instance.
     */
    private String aliPayId;
    /**
     * Stored by the same fetch as aliPayId; buildAuthParams substitutes a placeholder when it is
     * empty.
     */
    private String pid;
    /**
     * Listener for the current run; finishAuth invokes it once and nulls it, so any later result
     * for the same run is dropped.
     */
    private AdRequest callback2;
    /**
     * Supplies the network loader, the debug flag that picks getBaseUrl's host, and the app id
     * sent along for signing.
     */
    private QfqSdkInfo sdkInfo;

    /**
     * 是否使用加签
     */
    private boolean useSignAuth;
    /**
     * 加签 授权信息
     */
    private String orderInfo;
    /**
     * Static, so each signed run replaces the runnable for every instance; it carries the authV2
     * call onto its own thread.
     */
    private static Runnable authRunnable;
    /**
     * Static and reassigned on each startZfbAuth2 call; the worker thread posts to whichever
     * handler is current when authV2 returns.
     */
    private static Handler resultHandler;

    /**
     * 绑定支付宝：将授权码提交到 Share/BindAlipay，status 为 0 表示绑定成功，其他为失败，msg 为错误信息
     */
    private void postBindAlipay(final Activity activity, String code) {
        // Without SDK info or its loader no request is sent and callback2 is never called.
        if (sdkInfo == null) {
            Log.e(TAG, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        // The body is {"code": authCode}; a JSONException here is only printed, leaving the body
        // empty.
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Whatever the reply, finishAuth ensures at most one result reaches the caller.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(),
                "Share/BindAlipay",
                requestParams,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String errorMsg) {
                        Log.e(TAG, "bindAlipay 支付宝授权失败: " + errorMsg);
                        finishAuth(false, "绑定支付宝失败！");
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response != null) {
                                if (callback2 != null) {
                                    int status = response.optInt("status");
                                    // Status 0 means bound; any other status is reported as status
                                    // plus msg, e.g. status 2 with msg "x" gives "2：x".
                                    if (status == 0) {
                                        finishAuth(true, "支付宝绑定成功");
                                    } else {
                                        finishAuth(false, status + "：" + response.optString("msg"));
                                    }
                                }
                            } else {
                                // A null reply is handled like a network error with an empty
                                // message.
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }
                });

    }

    /**
     * Nulling callback2 after the call makes repeated finishAuth calls no-ops until startAuth or
     * authWithSign stores a new callback.
     */
    private void finishAuth(boolean success, String msg) {
        if (callback2 != null) {
            callback2.onResult(success, msg);
            callback2 = null;
        }
    }

    /**
     * Fixed parameter set for the signed AuthTask request; appId becomes target_id (startZfbAuth2
     * passes a fresh generateRequestId value), and useCodeMode only selects sign_type, RSA2 when
     * true and RSA otherwise.
     */
    private Map<String, String> buildAuthParams(String appId, boolean useCodeMode) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("app_id", aliPayId);
        paramsMap.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        paramsMap.put("apiname", "com.alipay.account.auth");
        paramsMap.put("method", "alipay.open.auth.sdk.code.get");
        paramsMap.put("app_name", "mc");
        paramsMap.put("biz_type", "openservice");
        paramsMap.put("product_id", "APP_FAST_LOGIN");
        paramsMap.put("scope", "kuaijie");
        paramsMap.put("target_id", appId);
        paramsMap.put("halfScreenAuth", "true");
        paramsMap.put("auth_type", "AUTHACCOUNT");
        paramsMap.put("sign_type", useCodeMode ? "RSA2" : "RSA");
        return paramsMap;
    }

    /**
     * 生成请求字符串（按 key 排序，值做 URL 编码）
     *
     * @param params Map<String,String>
     * @return String
     */
    private String buildQueryString(Map<String, String> params) {
        // Keys are sorted so the string has a fixed order, e.g. {b=2, a=1} gives "a=1&b=2". The
        // map must be non-empty, which buildAuthParams guarantees.
        List<String> keys = new ArrayList(params.keySet());
        Collections.sort(keys);
        StringBuilder authInfoBuilder = new StringBuilder();
        // All keys but the last get a trailing &, and the last is appended on its own, so the
        // string never ends with &.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            authInfoBuilder.append(encodeParam(key, value, true)).append("&");
        }

        String lastKey = keys.get(keys.size() - 1);
        String lastValue = params.get(lastKey);
        authInfoBuilder.append(encodeParam(lastKey, lastValue, true));
        return authInfoBuilder.toString();
    }

    /**
     * Only the value is URL-encoded as UTF-8 when enable is true, e.g. ("scope", "a b") gives
     * "scope=a+b"; the key is never encoded, and the raw value is kept if encoding throws.
     */
    private String encodeParam(String k, String v, boolean enable) {
        StringBuilder builder = new StringBuilder();
        builder.append(k).append("=");
        if (enable) {
            try {
                builder.append(URLEncoder.encode(v, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                builder.append(v);
            }
        } else {
            builder.append(v);
        }
        return builder.toString();
    }

    /**
     * Drops the last character of result before splitting on &, e.g. "a=1&b=2x" yields ["a=1",
     * "b=2"].
     */
    private String[] splitParams(String result) {
        result = result.substring(0, result.length() - 1);
        return result.split("&");
    }

    /**
     * Writes each entry as key=>value on its own line, or the text null for a missing bundle.
     */
    private String bundle2String(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * A debug SDK info selects the test host; a missing sdkInfo or a non-debug one selects the
     * production host.
     */
    private String getBaseUrl() {
        return (sdkInfo != null && sdkInfo.isDebug()) ? "http://test.api.example/" : "https://api.example/";
    }

    /**
     * 支付宝授权回调
     *
     * @param resultStatus 结果码
     * @param memo         结果信息
     * @param result       结果数据
     */
    private void onAuthResult(Activity activity, int resultStatus, String memo, Bundle result) {
        String resultInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s",
                resultStatus, memo, bundle2String(result));
        // On success the auth code is read from the bundle and postBindAlipay reports the final
        // outcome; every other status ends the run here.
        if (resultStatus == 9000) { //授权成功
            String authCode = result.getString("auth_code");
            postBindAlipay(activity, authCode);
        } else if (resultStatus == 4001) { //未安装支付宝
            finishAuth(false, "未安装支付宝");
        } else {
            finishAuth(false, "支付宝授权失败！");
        }
    }

    /**
     * 调用支付宝 sdk 获取授权码
     */
    @Override
    public void startAuth(final Activity mActivity, String appId, int requestCode,
                          final AdRequest callback2) {
        // Stored before any fetch so that getThirdAppId2's failure paths and its re-entry can
        // reach the same callback.
        this.callback2 = callback2;
        // Clearing the flag makes getThirdAppId2 resume with startAuth rather than authWithSign.
        useSignAuth = false;
        if (TextUtils.isEmpty(aliPayId)) {
            getThirdAppId2(mActivity, appId, requestCode);
        } else {
            Map<String, String> params = new HashMap<>();
            // The URL depends only on aliPayId; appId enters just the first execute argument.
            String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + aliPayId
                    + "&scope=auth_user&state=init";
            params.put("url", url);
            String logKey = "qfq_alipay_" + appId;
            // OpenAuthTask's status, memo and bundle go to onAuthResult together with this call's
            // activity.
            OpenAuthTask.Callback callback = (resultStatus, result, resultInfo) -> onAuthResult(mActivity, resultStatus, result, resultInfo);
            new OpenAuthTask(mActivity).execute(logKey, OpenAuthTask.BizType.AccountAuth, params, callback, false);
        }
    }

    /**
     * @param sdkInfo sdkInfo
     */
    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // Must be set before any auth entry point, since every network step checks it and
        // otherwise returns without reporting.
        this.sdkInfo = sdkInfo;
    }

    /**
     * 支付宝请求加签
     */
    @Override
    public void authWithSign(final Activity mActivity, String appId,
                             int requestCode, AdRequest callback) {
        // Set before any fetch so getThirdAppId2 resumes with authWithSign.
        useSignAuth = true;
        this.callback2 = callback;
        if (TextUtils.isEmpty(aliPayId)) {
            getThirdAppId2(mActivity, appId, requestCode);
        } else {
            // With aliPayId known, the flow goes straight to requesting a signature; results are
            // reported through callback2, which was just set.
            startZfbAuth2(mActivity, callback);
        }
    }

    /**
     * 获取支付宝第三方应用Id和 pid，成功后继续授权流程
     */
    @Override
    public void getThirdAppId2(final Activity activity, final String appId,
                               final int requestCode) {
        // No request is made and nothing is reported when SDK info or its loader is missing.
        if (sdkInfo == null) {
            Log.e(TAG, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }
        // A non-empty aliPayId makes this method do nothing, so it only acts when called from an
        // entry point that found the id empty.
        if (TextUtils.isEmpty(aliPayId)) {
            JSONObject requestParams = new JSONObject();
            try {
                requestParams.put("_appid", appId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Unlike the other requests this is a GET and passes null instead of getBaseUrl() as
            // the base.
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null,
                    "AlipayPrivateKeyGet",
                    requestParams,
                    new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onErrorResponse(String errorMsg) {
                            Log.e(TAG, "getThirdAppId 支付宝授权失败：" + errorMsg);
                            finishAuth(false, "获取支付宝平台应用id失败");
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // Success needs status 0; aliPayId and pid are overwritten from
                                // the model before the emptiness check, so an empty id is stored
                                // too.
                                if (response != null && response.optInt("status") == 0) {
                                    JSONObject admodel = response.optJSONObject("model");
                                    aliPayId = admodel.optString("aliPayId");
                                    pid = admodel.optString("pid");
                                    if (!TextUtils.isEmpty(aliPayId)) {
                                        // Re-enters the entry point chosen by useSignAuth with the
                                        // stored callback2; aliPayId is now non-empty, so that
                                        // call proceeds to authorization instead of fetching
                                        // again.
                                        if (useSignAuth) {
                                            authWithSign(activity, appId, requestCode, callback2);
                                        } else {
                                            startAuth(activity, appId, requestCode, callback2);
                                        }
                                    } else {
                                        Log.e(TAG, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                        finishAuth(false, "支付宝平台应用id为空");
                                    }
                                } else {
                                    // A null reply or non-zero status is reported as an error with
                                    // an empty message.
                                    onErrorResponse("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                onErrorResponse(e.getMessage());
                            }

                        }
                    });
        }
    }

    /**
     * 支付宝请求加签，拿到签名后调起 AuthTask 授权
     */
    public void startZfbAuth2(final Activity activity,
                              final AdRequest callback) {
        // When SDK info or its loader is missing, the method returns before resultHandler is
        // replaced and nothing is reported.
        if (sdkInfo == null) {
            Log.e(TAG, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // target_id receives a fresh request id and sign_type is RSA2; orderInfo holds the
        // unsigned sorted query that the signature is later appended to.
        Map<String, String> map = buildAuthParams(generateRequestId(), true);
        orderInfo = buildQueryString(map);
        JSONObject requestParams = new JSONObject();
        try {
            // The backend signs the content under the SDK's own app id.
            requestParams.put("_appid", sdkInfo.getAppId());
            requestParams.put("content", orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "请求参数：" + requestParams.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(),
                "Share/AlipayRsaSign",
                requestParams,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String errorMsg) {
                        Log.e(TAG, "getThirdAppId 支付宝签名为空：" + errorMsg);
                        finishAuth(false, "获取支付宝签名为空");
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(TAG, "onResponse: sign" + response.toString());
                        try {
                            // The sign value is taken from model only for status 0; a null or
                            // non-zero reply goes to onErrorResponse.
                            if (response != null && response.optInt("status") == 0) {
                                JSONObject admodel = response.optJSONObject("model");
                                String result = admodel.optString("sign");
                                if (!TextUtils.isEmpty(result)) {
                                    // The signature is appended unencoded as a final sign
                                    // parameter after the sorted, encoded pairs.
                                    orderInfo += "&" + "sign" + "=" + result;
                                    Log.e(TAG, "startZfbAuth()>> sign:" + orderInfo);
                                    // Built for each signed run with this call's activity and the
                                    // signed orderInfo as it stands now.
                                    final String signedOrderInfo = orderInfo;
                                    // authV2 runs on the new thread and its result map returns
                                    // through resultHandler as message 0, so result handling
                                    // happens on the main thread.
                                    authRunnable = () -> {
                                        // 构造AuthTask 对象
                                        AuthTask authTask = new AuthTask(activity);
                                        // 调用授权接口，获取授权结果
                                        Map<String, String> result1 = authTask.authV2(signedOrderInfo, true);

                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = result1;
                                        resultHandler.sendMessage(msg);
                                    };
                                    new Thread(authRunnable).start();
                                } else {
                                    Log.e(TAG, " 支付宝授权失败：支付宝签名为空");
                                    finishAuth(false, "支付宝签名为空");
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }

                    }
                });
        {
            // Created on the main looper for each signed run, bound to this instance and activity.
            // It expects msg.obj to be the Map returned by authV2.
            resultHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    // An empty or missing resultStatus ends the run without calling finishAuth.
                    super.handleMessage(msg);
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultInfo = result.get("resultStatus");
                    if (!TextUtils.isEmpty(resultInfo)) {
                        String authInfo = result.get("result");
                        if (resultInfo.equals("9000")) {
                            String[] source = splitParams(authInfo);
                            final String appCode = "200";
                            String resultCode = "";
                            String authCode = "";
                            // A pair containing result_code is matched before auth_code, and
                            // split("=")[1] takes the text between the first and second =, so
                            // "auth_code=abc" yields "abc".
                            for (String src : source) {
                                if (src.contains("result_code")) {
                                    resultCode = src.split("=")[1];
                                } else if (src.contains("auth_code")) {
                                    authCode = src.split("=")[1];
                                }
                            }
                            // Only a result_code equal to appCode reaches postBindAlipay; any
                            // other value, including the empty default when none was found, is
                            // reported as a failure.
                            if (resultCode.equals(appCode)) {
                                postBindAlipay(activity, authCode);
                            } else {
                                finishAuth(false, "系统异常");
                            }
                        } else if (resultInfo.equals("6001")) {
                            finishAuth(false, "用户中途取消");
                        } else {
                            // Any resultStatus other than 9000 or 6001 is reported as a system
                            // error.
                            finishAuth(false, "系统异常");
                        }
                    }
                }
            };
        }
    }


    /**
     * Appends a random int to the 10-character MMddHHmmss timestamp and keeps the first 15
     * characters, so the int may contribute a minus sign, e.g. "0312143005" and -123456789 give
     * "0312143005-1234".
     */
    private static String generateRequestId() { //MMddHHmmss 加随机数，截取前 15 位
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date now = new Date();
        String result = sdf.format(now);
        Random random = new Random();
        result += random.nextInt();
        result = result.substring(0, 15);
        return result;
    }

}
