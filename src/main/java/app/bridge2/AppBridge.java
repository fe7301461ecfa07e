package app.bridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.NavRouter;
import app.ads.callback.IntListener;
import app.ads5.AdSdkManager;
import app.crypto.CryptoFacade;
import app.sdk.core.ad.bean.AdConfigBean;
import com.adsdk.core.ad.activity.dialog.InteractionAdActivity;
import model.AdInfo;

/**
 * Reads what the SDK holds: the ad config the server sent and the device and channel ids.
 * Values read 0 or null while no config has arrived.
 */
public final class AppBridge {

    private static AdConfigBean.AdConfigModel config() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    public static int getTurn2() {
        AdConfigBean.AdConfigModel c = config();
        return c == null ? 0 : c.getTurn();
    }

    public static int getAdTurn2() {
        AdConfigBean.AdConfigModel c = config();
        return c == null ? 0 : c.getAdTurn();
    }

    /**
     * Days since the member registered.
     */
    public static int getUserDays() {
        AdConfigBean.AdConfigModel c = config();
        return c == null ? 0 : c.getDay();
    }

    /**
     * The app id given by the server; null before the config.
     */
    public static String getOrderId() {
        AdConfigBean.AdConfigModel c = config();
        return c == null ? null : String.valueOf(c.getAppId());
    }

    /**
     * The Pangle site id of the config.
     */
    public static String getConfigValue() {
        AdConfigBean.AdConfigModel c = config();
        return c == null ? null : c.getCsite();
    }

    /**
     * The whole ad config as JSON.
     */
    public static String getCachedString() {
        AdConfigBean.AdConfigModel c = config();
        return c == null ? null : new Gson().toJson(c);
    }

    /**
     * The app's channel.
     */
    public static String getUserId() {
        return AdSdkManager.getInstance().getChannel();
    }

    public static String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static void saveToken(String token) {
        MMKV.defaultMMKV().encode("token", token);
    }

    public static void reportError(String errorType, String adId, String aid, String sdkConfig, String sid) {
        JSONObject event = new JSONObject();
        try {
            event.put("adId", adId).put("aid", aid).put("sdkConfig", sdkConfig).put("sid", sid);
        } catch (JSONException ignored) {
        }
        EventReporter.report(errorType, event);
    }

    /**
     * Downloads the app; -1 when it has no download address.
     */
    public static void fetchAndReport(Activity activity, AdInfo adInfo, IntListener listener) {
        if (TextUtils.isEmpty(adInfo.fileAddress)) {
            listener.onResult(-1);
            return;
        }
        NavRouter.launchFallback(activity, adInfo.fileAddress, adInfo.name, "", null);
        listener.onResult(0);
    }

    /**
     * Shows an app-open ad of the given code in its own screen.
     */
    public static void openDetailActivity(Activity activity, int loadMode, String codeId) {
        Intent intent = new Intent(activity, InteractionAdActivity.class);
        intent.putExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), loadMode);
        intent.putExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), codeId);
        activity.startActivity(intent);
    }
}
