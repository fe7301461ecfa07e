/*
 * Declares the account and ad-request API. Callers register an InitCallback or SessionListener,
 * then request tokens, config, reports and ads, and get results back through the nested callback
 * interfaces instead of return values. Every ad request method shares one shape: a placement id,
 * an int type and an extra string, answered by an AdCallback with either a result string or an
 * error message. requestConfig answers with a list of CoinInfo.
 */
package ads4;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

import app.sdk.core.ad.bean.CoinInfo;
import app.sdk.core.ad.bean.UserInfo;

public interface AdSdkFacade {
    UserInfo getUserInfo();
    interface ConfigCallback {
        void onConfigError(String message);
        void onConfigLoaded(List<CoinInfo> coins);
    }
    interface AdCallback {
        void onAdError(String message);
        void onAdSuccess(String result);
    }
    interface SessionListener {
        void onSessionUpdate(String key, String value);
    }
    interface InitCallback {
        void onInitError(String message);
        void onInitSuccess(UserInfo userInfo, String token);
    }

    void setInitListener(InitCallback callback);
    void requestToken(String token, InitCallback callback);
    void logout();
    void openPrivacy(Activity activity, String url);
    void submitReport(String path, JSONObject body, InitCallback callback);
    void setSessionListener(SessionListener listener);
    void requestConfig(int type, boolean refresh, ConfigCallback callback);
    void requestRewardAd(String placementId, int type, String extra, AdCallback callback);
    void requestSplashAd(String placementId, int type, String extra, AdCallback callback);
    void requestFeedAd(String placementId, int type, String extra, AdCallback callback);
    void reportUser(String key, String value);
    void requestAd(String placementId, int type, String extra, AdCallback callback);
}
