/*
 * Serves three config requests by forwarding each to its own source: withdraw config to the
 * AppJsonConfigApi singleton, function config to the PullUpAppConfigApi singleton, and A/B test
 * data to the shared AbTestConfigLoader keyed by test id. Each source gets a lambda that hands its
 * JSONObject to the caller's listener and skips a null listener. The methods return once the
 * request is handed over.
 */
package app.loader.impl;

import app.config5.AbTestConfigLoader;
import app.config5.AppJsonConfigApi;
import app.config5.PullUpAppConfigApi;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
    /**
     * Static and public, so every instance and any other class reads the same loader and can
     * replace it.
     */
    public static AbTestConfigLoader abTestManager = new AbTestConfigLoader();

    public static float recordEvent() {
        return 0.5908253F;
    }

    public static long stubLong(int id, int ts, String src) {
        return 1877599064169064847L;
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener iConfigResponseListener) {
        AppJsonConfigApi.getInstance().requestData(jSONObject -> {
            if (iConfigResponseListener != null) {
                iConfigResponseListener.onResponse(jSONObject);
            }
            stubLong(-728044549, -752503021, "efriy");
        });
        stubLong(-2069386738, -1671563056, "jeirwpunon");
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener iConfigResponseListener) {
        PullUpAppConfigApi.getInstance().requestData(jSONObject -> {
            if (iConfigResponseListener != null) {
                stubLong(-626530879, 1936669204, "cvnirbop");
                iConfigResponseListener.onResponse(jSONObject);
            }
        });
        recordEvent();
    }

    @Override
    public void fetchAbTestData(int testId, IConfigResponseListener iConfigResponseListener) {
        abTestManager.loadAbTest(testId, jSONObject -> {
            if (iConfigResponseListener != null) {
                recordEvent();
                iConfigResponseListener.onResponse(jSONObject);
            }
        });
        recordEvent();
    }
}
