package app.api;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import ads4.AdSdkManager;
import app.bridge2.AdService;
import app.crypto.CryptoFacade;
import app.http.ApiCallbacks;
import app.sdk.ad.base.net.error.RequestError;

/**
 * 广告 SDK 的接口请求：JSON 进 JSON 出，结果在主线程回调。baseUrl 为 null 时用应用的默认服务。
 */
public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public void postJson(String baseUrl, String path, JSONObject json,
                         ApiCallbacks.ResponseCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        AdSdkManager.getRewardApi().requestReward(baseUrl, path, json, listener(callback, errorCallback));
    }

    public void sendRequest(String baseUrl, String path, JSONObject params,
                            ApiCallbacks.ResponseCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        AdSdkManager.getRewardApi().requestInterstitial(baseUrl, path, params, listener(callback, errorCallback));
    }

    public void postWithParams(String path, JSONObject params,
                               ApiCallbacks.ResponseCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        postJson(null, path, params, callback, errorCallback);
    }

    /**
     * 设备风险信息
     */
    public void postAppInfo(Object info, ApiCallbacks.ResponseCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        postObject(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), info, callback, errorCallback);
    }

    /**
     * 设备安全令牌
     */
    public void postSecurityToken(Object token, ApiCallbacks.ResponseCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        postObject(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), token, callback, errorCallback);
    }

    /**
     * 广告行为上报
     */
    public void postNotice(Object report, ApiCallbacks.ResponseCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        postObject(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), report, callback, errorCallback);
    }

    private void postObject(String path, Object body, ApiCallbacks.ResponseCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        JSONObject json;
        try {
            json = body == null ? new JSONObject() : new JSONObject(new Gson().toJson(body));
        } catch (JSONException e) {
            if (errorCallback != null) {
                errorCallback.onError(new RequestError(e.getMessage()));
            }
            return;
        }
        postJson(null, path, json, callback, errorCallback);
    }

    private static AdService.ResponseListener listener(final ApiCallbacks.ResponseCallback<JSONObject> callback,
                                                       final ApiCallbacks.ErrorCallback errorCallback) {
        return new AdService.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (errorCallback != null) {
                    errorCallback.onError(new RequestError(error));
                }
            }
        };
    }
}
