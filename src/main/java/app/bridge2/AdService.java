package app.bridge2;

import org.json.JSONObject;

import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.RemoteConfig;

/**
 * The SDK's request and switch API: GET (requestInterstitial) and POST (requestReward) to the
 * app's servers, plus the switches of the ad config the server sent.
 */
public interface AdService {

    void requestInterstitial(String baseUrl, String path, JSONObject params, ResponseListener listener);

    void requestReward(String baseUrl, String path, JSONObject params, ResponseListener listener);

    boolean isReady();

    boolean isAvailable();

    boolean isEnabled();

    boolean isTurnAvailable();

    boolean isOnline();

    boolean isBlocked();

    boolean isAppOpen();

    boolean isStatisticsEnabled();

    RemoteConfig getRemoteConfig();

    AdConfigBean.AdConfigModel getConfig();

    void setCoin2(int coin);

    void setBonusCash2(double cash);

    /**
     * Called on the main thread.
     */
    interface ResponseListener {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
