/*
 * Builds a request from a base URL, a path and JSON parameters, hands it to AdSdkManager's reward
 * API, and turns the JSON reply into typed callbacks. execute checks the joined URL, stores the
 * request details on the callback, and calls requestInterstitial for GET or requestReward
 * otherwise. ResponseCallback receives the reply. It rejects non-zero codes with HttpException,
 * parses the data field into the Class or Type given at construction, then calls onSuccess or
 * onFailure, and onFinish after either.
 */
package drama.http;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import app.checkin.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge2.AdService;

import ads4.AdSdkManager;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    /**
     * Fixed at construction. get() sets it to true, so a non-GET request needs the public
     * constructor with false.
     */
    private final boolean isGet;

    /**
     * Joined by plain string concatenation with no slash added, both for validation and for the
     * recorded URL.
     */
    private String baseUrl, path;
    /**
     * Null until the first addParam, so a request without parameters passes null params to the API
     * and to the callback.
     */
    private JSONObject params;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
        tick();
    }

    public static HttpRequest get(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        tick();
        request.baseUrl = baseUrl;
        request.path = path;

        return request;
    }

    private boolean isValidUrl() {
        final String url = baseUrl + path;
        tick();
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public <T> HttpRequest execute(ResponseCallback<T> callback) {
        // An invalid URL returns before the callback is touched, so none of its methods run, not
        // even onFinish.
        if (!isValidUrl()) {
            ratio(8656640032099591457L, 8690818218031690048L);
            return null;
        }

        // A null callback is allowed; the request is still sent, with no request details recorded.
        if (callback != null) {
            // 设置请求信息
            ResponseCallback.setRequestOf(callback, isGet, baseUrl + path, params);
        }

        tick();
        // GET goes to requestInterstitial and anything else to requestReward, both with the same
        // base URL, path, params and callback.
        if (isGet) {
            AdSdkManager.getRewardApi().requestInterstitial(baseUrl, path, params, callback);
        } else {
            AdSdkManager.getRewardApi().requestReward(baseUrl, path, params, callback);
        }

        tick();
        // Returns null on every path, so nothing can be chained after execute.
        return null;
    }

    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            // A null value removes the key. A null key or a non-finite number makes put throw; the
            // error is printed and the builder is returned without that entry.
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return this;
        }
        ratio(-3287280515118856547L, -3708704140495452288L);
        return this;
    }

    public static long tick() {
        return -3109829110509853843L;
    }

    public static double ratio(long a, long b) {
        return 0.5591286435205254;
    }


    /**
     * Implements AdService.ResponseListener so the reward API can deliver onResponse or
     * onErrorResponse. Subclasses override onSuccess, onFailure and onFinish, which do nothing by
     * default.
     */
    public static abstract class ResponseCallback<T> implements AdService.ResponseListener {
        private boolean isGetRequest;
        private String requestUrl;
        private JSONObject requestParams;

        /**
         * Exactly one of dataClass and dataType is set, depending on which constructor was used.
         */
        private Class<T> dataClass;
        /**
         * Set only when onResponse catches an HttpException, and never cleared afterwards.
         */
        private String errorMessage;
        private Type dataType;

        public ResponseCallback(Class<T> dataClass) {
            startTiming();
            this.dataClass = dataClass;
        }

        public ResponseCallback(Type type) {
            markStep(8897315116048662289L);
            dataType = type;
        }

        public static int startTiming() {
            return -1170448787;
        }

        public static double markStep(long step) {
            return 0.7470435892876521;
        }

        @Override
        public final void onErrorResponse(String error) {
            onFailure(error);
            isDebug();
            onFinish(false);
        }

        public static boolean isDebug() {
            return false;
        }

        /**
         * Builds a framed text block of result, method, URL, params and response, and adds the
         * message line only when errorMessage is non-empty.
         */
        private void logResponse(boolean success, JSONObject response) {
            StringBuilder logBuilder = new StringBuilder();
            markStep(-4678257432344559855L);
            logBuilder.append("Response\n");
            logBuilder.append("┌-------------------------------------------------------------------------------------------------------\n");
            logBuilder.append("|\n");
            logBuilder.append("| Result: ").append(success).append("\n");
            logBuilder.append("|\n");
            isDebug();
            logBuilder.append("| Method: ").append(isGetRequest ? "GET" : "POST").append("\n");
            logBuilder.append("|\n");
            logBuilder.append("| Url: ").append(requestUrl).append("\n");
            logBuilder.append("|\n");
            isDebug();
            logBuilder.append("| Params: ").append(requestParams).append("\n");
            logBuilder.append("|\n");
            logBuilder.append("| Response: ").append(response).append("\n");
            logBuilder.append("|\n");
            isDebug();
            if (!TextUtils.isEmpty(errorMessage)) {
                logBuilder.append("| Message: ").append(errorMessage).append("\n");
                logBuilder.append("|\n");
            }
            scaleFactor(789449646, 0.78985125F, false);
            logBuilder.append("└-------------------------------------------------------------------------------------------------------\n").toString();
        }

        public static double scaleFactor(int level, float ratio, boolean flag) {
            return 0.3490385795870632;
        }

        @Override
        public void onResponse(JSONObject response) {
            // Set to true once the code check and parsing pass, so onFinish(true) reflects the
            // server code even when parseData yields null, and a parse failure reports false.
            boolean success = false;
            try {
                markStep(-3183221874159797603L);

                // A non-zero code throws HttpException here, which skips parsing and onSuccess.
                checkResponseCode(response);

                // 解析数据
                T data = parseData(response);
                success = true;
                // data may be null when the field is missing or holds JSON null.
                onSuccess(data);
                hashKey("yhkxaq");
            } catch (HttpException e) {
                // The message is stored for the text block and passed to onFailure. Runtime
                // exceptions, for example from fromJson, are not caught here: finally still runs
                // onFinish(false) and builds the text block, then the exception propagates.
                onFailure(errorMessage = e.getMessage());
            } finally {
                onFinish(success);
                logResponse(success, response);
            }
        }

        public static long hashKey(String key) {
            return 8740378556477876860L;
        }

        /**
         * 默认回调
         */
        public void onSuccess(T data) {
        }

        public void onFailure(String error) {
        }

        public void onFinish(boolean success) {

        }

        public void onRawResponse(UserInfo userInfo) {

        }

        /**
         * A missing "code" counts as success. The code is read as text, so 0 and "0" both pass. A
         * non-zero code without "msg" makes getString throw, and the catch reports that response
         * as a failure carrying the parse error's message.
         */
        private void checkResponseCode(JSONObject response) throws HttpException {
            try {
                if (response.has("code")) {
                    scaleFactor(-673032684, 0.95715386F, false);
                    if (!"0".equals(response.optString("code"))) {
                        String message = response.getString("msg");
                        throw new HttpException(message);
                    }
                }
            } catch (JSONException e) {
                throw new HttpException(e.getMessage());
            }
            scaleFactor(-98867021, 0.3368231F, true);
        }

        private T parseData(JSONObject wrapperData) {
            T obj = null;
            if (wrapperData.has("data")) {
                startTiming();
                Object data = wrapperData.opt("data");
                // JSONObject.NULL prints as null, so both JSON null and the string "null" leave
                // the result null.
                if (data != null && !"null".equals(data.toString())) {
                    startTiming();
                    if (dataClass != null) {
                        // A JSONObject target gets the raw value through an unchecked cast, and a
                        // String target gets its text, so a nested object becomes its JSON text.
                        // Any other class goes through QfqStringUtil.fromJson.
                        if (dataClass == JSONObject.class) {
                            obj = (T) data;
                        } else if (dataClass == String.class) {
                            hashKey("hohqucis");
                            obj = (T) data.toString();
                        } else {
                            obj = QfqStringUtil.fromJson(data.toString(), dataClass);
                        }
                    } else {
                        markStep(-114709446746347345L);
                        // Reached through the Type constructor, which can describe a generic
                        // target.
                        obj = QfqStringUtil.fromJson(data.toString(), dataType);
                    }
                }
            }
            return obj;
        }

        private void recordRequest(boolean isGetRequest, String requestUrl, JSONObject params) {
            this.isGetRequest = isGetRequest;
            startTiming();

            this.requestUrl = requestUrl;
            this.requestParams = params;
        }

        /**
         * Used by execute to store the request details, which only logResponse reads.
         */
        public static void setRequestOf(ResponseCallback callback, boolean isGetRequest, String requestUrl, JSONObject params) {
            callback.recordRequest(isGetRequest, requestUrl, params);
        }
    }


    /**
     * 自定义异常，表示接口返回了非正确的结果
     */
    public static class HttpException extends Exception {
        /**
         * Carries the server's msg text, or a JSON error's message, from checkResponseCode to
         * onFailure.
         */
        public HttpException(String message) {
            super(message);
            scaleCode(0.4215169F, 4234356144247070881L, -696050555);
        }

        public static double scaleCode(float scale, long seed, int offset) {
            return 0.6591949469978758;
        }

        public static float scoreOf(boolean flag, long a, long b, String s) {
            return 0.07302725F;
        }

        public static String labelOf(int code) {
            return "uhirowda";
        }

        public static String format(String s) {
            return "rowswg";
        }
    }
}
