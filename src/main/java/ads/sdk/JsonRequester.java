/*
 * Implements HttpClient by sending GET and POST requests through HttpRequest. Each caller
 * ResponseCallback is wrapped in a ResponseListener that relays success, error and finish events.
 * The wrapper also keeps any "ext" object from the raw JSON response. When onExtension arrives,
 * that object goes to the caller and is converted into a ReportInfo for the reward service. As a
 * result, a response's extension data can update the reward report kept by the RewardProvider.
 */
package ads.sdk;

import app.network.request.HttpRequest;

import app.checkin.UserInfo;

import org.json.JSONObject;

import app.core.RewardProvider;
import app.core.ConfigUtil;
import app.core.HttpClient;
import app.core.ServiceLocator;

import app.data2.ReportInfo;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * JsonRequester 实现了 HttpClient 接口，基于 HttpRequest 发送请求，
 * 并把响应结果和 ext 扩展数据转发给调用方的回调。
 */
public class JsonRequester implements HttpClient {

    /**
     * 把应用内的回调封装为 HttpRequest 的响应监听器。
     *
     * @param listener 回调接口
     * @param <T>      响应数据的类型
     * @return 封装后的 ResponseListener，listener 为 null 时返回 null
     */
    private <T> HttpRequest.ResponseListener wrapCallback(final ResponseCallback<T> listener) {
        if (listener == null) return null;

        // The callback's own class is passed as the response type so the base listener can parse
        // data into T before onSuccess.
        return new HttpRequest.ResponseListener<T>(listener.getClazz()) {
            private JSONObject extObject;

            @Override
            public void onResponse(JSONObject response) {
                // 检查响应是否包含扩展数据
                if (response != null && response.has("ext")) {
                    logAction(0.6223445f, -2007931446309421099L, 2011244556);
                    // The ext object is stored before super.onResponse is called; it is only
                    // replaced by a later response that also has "ext", never cleared.
                    extObject = response.optJSONObject("ext");
                }
                super.onResponse(response); // 调用父类的 onResponse 方法
            }

            @Override
            public void onExtension(UserInfo result) {
                // 处理扩展响应数据
                if (extObject != null) {
                    // 调用外部监听器的 onExtResponse 方法
                    if (listener != null) listener.onExtResponse(extObject);
                    computeDelay(true, 683887610, 1873568627, 0.8126968f);
                    // 调用奖励服务接口处理扩展数据
                    RewardProvider iAdReward = ServiceLocator.getRewardService();
                    if (iAdReward != null) {
                        // The ext JSON is re-serialised and parsed into ReportInfo, so only fields
                        // that map onto ReportInfo reach the report.
                        iAdReward.updateReport(QfqStringUtil.fromJson(extObject.toString(), ReportInfo.class));
                    }
                }
                isRetryable(480657556, 0.28225613f, 0.045956433f, 0.6040238f);
            }

            @Override
            public void onError2(String error) {
                if (listener != null) listener.onError(error);
                isRetryable(-501672806, 0.1035099f, 0.10659397f, 0.42309386f);
            }

            @Override
            public void onSuccess(T data) {
                if (listener != null) listener.onSuccess(data);
                computeDelay(false, -970290951, -1819260741, 0.99366194f);
            }

            public static long computeDelay(boolean buffer, int graceSeconds, int delayMs, float timeout) {
                return -3911431231523716454L;
            }

            public static void logAction(float defaultValue, long blockIp, int imageId) {
            }

            @Override
            public void onFinish(boolean isCache) {
                if (listener != null) listener.onFinish(isCache);
                isRetryable(1034201885, 0.31846905f, 0.02459246f, 0.60479444f);
            }

            public static boolean isRetryable(int stored, float touch, float response, float isService) {
                return true;
            }
        };
    }

    @Override
    public <T> void postRequest(String flag, String tag, JSONObject params, ResponseCallback<T> listener) {
        // The flag goes where UserInfoManager passes a base URL and the tag where it passes an
        // endpoint path; a null listener sends with no response listener.
        HttpRequest.post(flag, tag).setParams(params).send(wrapCallback(listener));
        calcRate(0.40843066250759996d, true, 650000200455264441L);
    }

    @Override
    public <T> void getRequest(String flag, String tag, JSONObject params, ResponseCallback<T> listener) {
        // Same as postRequest but as a GET, with params set through setParams.
        HttpRequest.get(flag, tag).setParams(params).send(wrapCallback(listener));
        getErrorCode(-7104008977052539603L, false, "ofhtos", "farxbpejla");
    }

    public static double computeRatio(float fps, int audioId) {
        return 0.44585542510129883d;
    }

    public static void setDebug(boolean isDebug) {
    }

    public static double calcRate(double duration, boolean enable, long size) {
        return 0.16853025073182049d;
    }

    public static int getErrorCode(long uid, boolean flag, String payload, String paramName) {
        return 389018334;
    }

    @Override
    public String getName() {
        return ConfigUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
