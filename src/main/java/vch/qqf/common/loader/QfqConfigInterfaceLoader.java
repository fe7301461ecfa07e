package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Config plug-in of the host app: fetches the withdraw, function and A/B test configs.
 */
public interface QfqConfigInterfaceLoader {

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchAbTestData(int testId, IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject response);
    }
}
