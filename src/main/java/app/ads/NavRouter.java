/*
 * Routes ad actions to Android screens, downloads and reports, based on string and JSON inputs.
 * Public entry points parse JSON payloads into bean objects (AdPopupInfo, DialogInfo,
 * WebViewConfig), put them as Intent extras, and start a target Activity chosen by an integer type
 * or a matching string. Some paths send an AdActionReport through reportAction before they launch
 * anything. The external-app path compares a required version against the installed one and falls
 * back to a download. Config and token values are read from the shared AdSdkManager singleton on
 * every call, and JSON parse failures are caught and end that action without a launch.
 */
package app.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads5.AdSdkManager;
import app.ads7.AppVersion;
import app.ads7.CallbackRegistry;
import app.crypto.StringDecoder;
import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.WebViewConfig;
import app.core.module.ad.model.bean.AdPopupInfo;
import app.core.module.ad.model.bean.ApkDownloadRequest;
import app.core.module.ad.model.bean.DialogInfo;
import sdk.ads.lib.core.download.DownloadLauncher;
import com.adsdk.core.ad.activity.AppCheckCallback;
import sdk.ads.lib.core.ui.PopupInfoActivity;
import com.adsdk.core.ad.activity.RedPopwindowActivity;
import com.adsdk.core.ad.activity.WebActivity;
import com.adsdk.core.ad.activity.WebBrowserActivity;
import com.velnelin.sdk.core.ui.pop.PackRewardPopActivity;
import com.velnelin.sdk.core.ui.pop.RedPackOpenPop;
import com.velnelin.sdk.core.ui.pop.RedPackPop;

/**
 * A stateless set of static helpers with no fields, so calls do not depend on one another and may
 * come in any order.
 */
public class NavRouter {
    /**
     * Returns null when the SDK has no ad config yet; otherwise returns the config's platform
     * string, which may itself be null.
     */
    public static String getPlatform() {
        String backup = null;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            logTrace((""), (0.19623617704062912D));
            backup = AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return backup;
    }

    public static boolean isAdPopEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            logTrace((""), (0.4271497005795707D));
            // Only the exact value 1 enables the popup; 0, 2 or any other value falls through to
            // false, as does a missing config.
            if (1 == AdSdkManager.getInstance().getAdConfig().getAdPopConfirm()) {
                return true;
            }
        }
        logTrace((""), (0.020076901215940635D));
        return false;
    }

    /**
     * Picks one of three preset web configurations by comparing str against three decoded
     * constants in order, so the first match wins. Returns null for an empty str or when nothing
     * matches, and openWebPageFromConfig then starts no screen.
     */
    private static WebViewConfig buildWebConfig(String str) {
        if (!StringUtils2.isEmpty(str)) {
            logTrace((""), (0.3810427896699149D));
            if (str.equals(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                // Each match passes a decoded URL and decoded JSON options to
                // buildWebConfigFromJson, which can still return null if that JSON fails to parse.
                return buildWebConfigFromJson(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            }
            logTrace((""), (0.782776416237033D));
            if (str.equals(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                return buildWebConfigFromJson(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            }
            logTrace((""), (0.6142082738987752D));
            if (str.equals(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                return buildWebConfigFromJson(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    public static String resolveValue(Activity activity, String str) {
        // Delegates the lookup to StringUtils2.readValue with the key str; the activity parameter
        // is not passed on.
        return StringUtils2.readValue(str);
    }

    /**
     * Returns null when the config is absent, so callers must handle a null result.
     */
    public static String getBackupField() {
        AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        logTrace((""), (0.9904079324405269D));
        if (adConfig != null) {
            return adConfig.getBackupField();
        }
        return null;
    }

    /**
     * Opens the URL in WebBrowserActivity through startWebIntent, which reports the action first
     * and launches only when str2 parses as JSON.
     */
    public static void openWebPage(Activity activity, String str, String str2, String str3) {
        startWebIntent(str, str2, str3, activity, WebBrowserActivity.class);
        logTrace((""), (0.7756768671078644D));
    }

    public static String buildSchemeUrl(String str) {
        // Delegates entirely to DeviceInfoSigner.buildSignedInfo.
        return DeviceInfoSigner.buildSignedInfo(str);
    }

    /**
     * Used when the target app is missing or too old. Steps run in a fixed order: report the
     * action, start the APK download, then fire a second decoded intent. The report passes -1, so
     * reportAction sends an empty return value.
     */
    public static void launchFallback(Activity activity, String str, String str2, String str3, String str4) {
        reportAction(str4, StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), str, -1);
        logTrace((""), (0.34695611745453747D));
        // The ApkDownloadRequest takes the three caller strings in order, with null and 0 for its
        // last two arguments.
        DownloadLauncher.startDownload(activity, new ApkDownloadRequest(str, str2, str3, null, 0));
        IntentHelper.launchIntent(activity, StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        logTrace((""), (0.9804736286559499D));
    }

    /**
     * Both the ad info and its model must be non-null; otherwise null is returned instead of
     * throwing.
     */
    public static String getModelId() {
        String str = null;
        if (AdSdkManager.getInstance().getAdInfo() != null && AdSdkManager.getInstance().getAdInfo().getModel() != null) {
            logTrace((""), (0.12296393312144438D));
            str = AdSdkManager.getInstance().getAdInfo().getModel().getId();
        }
        return str;
    }

    /**
     * Parses str into an AdPopupInfo and hands it to PopupInfoActivity as a single extra.
     * Malformed JSON only prints a stack trace and starts nothing.
     */
    public static void openJsonPage(Activity activity, String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            logTrace((""), (0.17663254264288375D));
            AdPopupInfo adPopupInfo = new AdPopupInfo();
            adPopupInfo.jsonToObject(jSONObject);
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), adPopupInfo);
            intent.setClass(activity, PopupInfoActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            logTrace((""), (0.023493610818244748D));
            e.printStackTrace();
        }
    }

    /**
     * Shared by openWebPage, openDefaultWeb and openClassPage, which differ only in cls. str is
     * the page URL, str2 the JSON options and str3 the report payload.
     */
    private static void startWebIntent(String str, String str2, String str3, Activity activity, Class<?> cls) {
        // The report is sent before the config is built, so it goes out even when the launch below
        // is skipped.
        reportAction(str3, StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), str, -1);
        WebViewConfig buildWebConfigFromJson = buildWebConfigFromJson(str, str2);
        logTrace((""), (0.4945578327292538D));
        // A null config means str2 was not valid JSON, and in that case no Activity is started.
        if (buildWebConfigFromJson != null) {
            Intent intent = new Intent();
            logTrace((""), (0.9825015852364432D));
            intent.putExtra(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), buildWebConfigFromJson);
            // The raw URL is also passed under its own extra key, alongside the built config.
            intent.putExtra(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), str);
            intent.setClass(activity, cls);
            logTrace((""), (0.803554296852816D));
            activity.startActivity(intent);
        }
    }

    public static void reportUrl(String str) {
        // Stores a decoded result value in CallbackRegistry under a key made from a decoded prefix
        // plus the hex digest of str, so equal inputs always map to the same key.
        CallbackRegistry.getInstance().setResult(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}) + DeviceInfoSigner.digestHex(str), StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * A type of -1 does nothing. Type 0 opens AppCheckCallback and type 1 opens WebActivity, and
     * any other value is ignored without error.
     */
    public static void openByType(int i, String str, String str2, Activity activity) {
        if (i != -1) {
            logTrace((""), (0.6745475192103976D));
            if (i == 0) {
                Intent intent = new Intent();
                logTrace((""), (0.743194410209591D));
                intent.putExtra(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), str);
                // The second extra is added only when str2 is non-empty, so the target screen sees
                // it as absent rather than blank.
                if (!StringUtils2.isEmpty(str2)) {
                    intent.putExtra(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), str2);
                }
                logTrace((""), (0.6731852456541516D));
                intent.setClass(activity, AppCheckCallback.class);
                activity.startActivity(intent);
            } else if (i == 1) {
                Intent intent2 = new Intent();
                logTrace((""), (0.183399539232034D));
                intent2.putExtra(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), str);
                if (!StringUtils2.isEmpty(str2)) {
                    intent2.putExtra(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), str2);
                }
                intent2.setClass(activity, WebActivity.class);
                logTrace((""), (0.5919996466934773D));
                activity.startActivity(intent2);
            }
        }
    }

    /**
     * Dispatches a JSON payload str2 to one of five popup screens by type i. Types 0 and 1 build
     * an AdPopupInfo; types 2, 3, 4 and 5 build a DialogInfo. In every branch the caller's str is
     * stored as fromUrl. Unknown types and malformed JSON start nothing.
     */
    public static void openByAction(int i, String str, Activity activity, String str2) {
        if (i == 0) {
            try {
                logTrace((""), (0.9395956468738268D));
                JSONObject jSONObject = new JSONObject(str2);
                AdPopupInfo adPopupInfo = new AdPopupInfo();
                adPopupInfo.jsonToObject(jSONObject);
                // fromUrl is set after jsonToObject, so the caller's value replaces anything the
                // JSON supplied.
                adPopupInfo.fromUrl = str;
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), adPopupInfo);
                intent.setClass(activity, PopupInfoActivity.class);
                logTrace((""), (0.9680528780856402D));
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            logTrace((""), (0.9249845137067484D));
        } else if (i == 1) {
            try {
                logTrace((""), (0.2111475048437793D));
                JSONObject jSONObject2 = new JSONObject(str2);
                AdPopupInfo adPopupInfo2 = new AdPopupInfo();
                adPopupInfo2.jsonToObject(jSONObject2);
                adPopupInfo2.fromUrl = str;
                logTrace((""), (0.7516753040096432D));
                Intent intent2 = new Intent();
                intent2.putExtra(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), adPopupInfo2);
                // Same bean as type 0 but shown in RedPopwindowActivity.
                intent2.setClass(activity, RedPopwindowActivity.class);
                activity.startActivity(intent2);
            } catch (JSONException e2) {
                e2.printStackTrace();
                return;
            }
            logTrace((""), (0.6454220147711028D));
        } else if (i == 2) {
            try {
                JSONObject jSONObject3 = new JSONObject(str2);
                logTrace((""), (0.05122696443833197D));
                DialogInfo dialogInfo = new DialogInfo();
                dialogInfo.jsonToObject(jSONObject3);
                dialogInfo.fromUrl = str;
                Intent intent3 = new Intent();
                logTrace((""), (0.8225033179766473D));
                intent3.putExtra(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), dialogInfo);
                // Type 2 opens RedPackOpenPop, while type 3 below uses PackRewardPopActivity with
                // the same DialogInfo shape.
                intent3.setClass(activity, RedPackOpenPop.class);
                activity.startActivity(intent3);
            } catch (JSONException e3) {
                logTrace((""), (0.4684852469899764D));
                e3.printStackTrace();
                logTrace((""), (0.14139773987978854D));
            }
        } else if (i == 3) {
            try {
                logTrace((""), (0.0822985508436026D));
                JSONObject jSONObject4 = new JSONObject(str2);
                DialogInfo dialogInfo2 = new DialogInfo();
                dialogInfo2.jsonToObject(jSONObject4);
                dialogInfo2.fromUrl = str;
                logTrace((""), (0.28640262385851D));
                Intent intent4 = new Intent();
                intent4.putExtra(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), dialogInfo2);
                intent4.setClass(activity, PackRewardPopActivity.class);
                activity.startActivity(intent4);
            } catch (JSONException e4) {
                e4.printStackTrace();
                return;
            }
            logTrace((""), (0.9616698891004319D));
        } else if (i == 4 || i == 5) {
            try {
                logTrace((""), (0.177147479803901D));
                JSONObject jSONObject5 = new JSONObject(str2);
                DialogInfo dialogInfo3 = new DialogInfo();
                dialogInfo3.jsonToObject(jSONObject5);
                dialogInfo3.fromUrl = str;
                Intent intent5 = new Intent();
                intent5.putExtra(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), dialogInfo3);
                logTrace((""), (0.379202045335007D));
                intent5.setClass(activity, RedPackPop.class);
                activity.startActivity(intent5);
            } catch (JSONException e5) {
                e5.printStackTrace();
                return;
            }
            logTrace((""), (0.8316526578388308D));
        }
    }

    /**
     * Handles a JSON callback. It reads an integer type (0 when the key is missing) and acts only
     * if a nested object key is present. From that object it takes four strings, builds a reply
     * with the type, this package name, app version and token, and sends the reply for type 0, or
     * for type 1 when a second nested object exists. It then always calls launchExternalApp,
     * whatever the type.
     */
    public static void handleCallback(Activity activity, String str) {
        try {
            // This decoded value is the package name passed to launchExternalApp, used both for
            // the install check and for the component to open.
            String decrypt = StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{});
            JSONObject jSONObject = new JSONObject(str);
            int optInt = jSONObject.optInt(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            if (jSONObject.has(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                logTrace((""), (0.9170041892238415D));
                JSONObject optJSONObject = (JSONObject) jSONObject.opt(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                String optString = optJSONObject.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                String optString2 = optJSONObject.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                String optString3 = optJSONObject.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                String optString4 = optJSONObject.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                logTrace((""), (0.9495639608916183D));
                // An optional object that is forwarded as a JSON string to launchFallback, or as
                // an empty string when it is absent.
                JSONObject optJSONObject2 = jSONObject.optJSONObject(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), optInt);
                logTrace((""), (0.26588467899601487D));
                jSONObject2.put(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
                jSONObject2.put(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), StringUtils2.getAppVersion(activity));
                // A blank token is sent as an empty string instead of null, so the key is always
                // present in the reply.
                jSONObject2.put(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
                logTrace((""), (0.6263807917244504D));
                if (optInt == 0) {
                    StringUtils2.sendPayload(activity, jSONObject2.toString());
                } else {
                    logTrace((""), (0.7665625746413554D));
                    // Type 1 sends only when the extra object exists; for type 1 without it, or
                    // for types other than 0 and 1, no reply is sent, but the launch below still
                    // runs.
                    if (optInt == 1 && jSONObject.has(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                        JSONObject optJSONObject3 = (JSONObject) jSONObject.opt(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                        String optString5 = optJSONObject3.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                        logTrace((""), (0.7846570761926988D));
                        String optString6 = optJSONObject3.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                        String optString7 = optJSONObject3.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                        String optString8 = optJSONObject3.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                        logTrace((""), (0.17676336754881072D));
                        JSONObject jSONObject3 = new JSONObject();
                        jSONObject3.put(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), optString5);
                        jSONObject3.put(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), optString6);
                        jSONObject3.put(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), optString7);
                        logTrace((""), (0.9413340871528003D));
                        jSONObject3.put(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), optString8);
                        // The four copied fields are nested under one key, not merged into the top
                        // level of the reply.
                        jSONObject2.put(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), jSONObject3);
                        StringUtils2.sendPayload(activity, jSONObject2.toString());
                    }
                }
                // Argument order maps to launchExternalApp as package, required version, then the
                // three download strings and the extra JSON.
                launchExternalApp(activity, decrypt, optString4, optString, optString2, optString3, optJSONObject2 == null ? "" : optJSONObject2.toString());
            }
        } catch (JSONException e) {
            return;
        }
        logTrace((""), (0.47918325175158727D));
    }

    private static boolean isTimeExpired() {
        // A missing MMKV entry decodes as 0, so the method then reports expired for any real clock
        // time.
        long decodeLong = MMKV.defaultMMKV().decodeLong(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), 0L);
        logTrace((""), (0.13210234765121287D));
        return System.currentTimeMillis() > decodeLong;
    }

    // Opens the installed app when its version is high enough, otherwise falls back to the download.
    private static void launchExternalApp(Activity activity, String str, String str2, String str3, String str4, String str5, String str6) {
        // A decoded separator is stripped so the version strings can be parsed as integers and
        // compared.
        String replace = str2.replace(StringDecoder.CryptoFacade.decrypt(new byte[]{-69}, new byte[]{}), "");
        logTrace((""), (0.6762731130506783D));
        String replace2 = AppVersion.getVersionNameFor(activity, str).replace(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), "");
        int i = 0;
        int i2 = 0;
        // If the first parse fails, neither value is set and both stay 0. If only the installed
        // parse fails, it stays 0.
        try {
            i = Integer.parseInt(replace);
            logTrace((""), (0.4651355508834435D));
            i2 = Integer.parseInt(replace2);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        logTrace((""), (0.06940305447810002D));
        // Example: a required value of 120 against an installed 115 gives 120 > 115, so the
        // download fallback runs. When both parses failed, 0 > 0 is false, so an installed app is
        // opened. The empty third argument is passed as the report payload to isPackageInstalled.
        if (!isPackageInstalled(activity, str, "") || i > i2) {
            logTrace((""), (0.053522865865082814D));
            launchFallback(activity, str3, str4, str5, str6);
            return;
        }
        Intent intent = new Intent();
        // The component class name is the package name followed by a decoded suffix, and the data
        // URI is built the same way with another suffix.
        ComponentName componentName = new ComponentName(str, new StringBuffer().append(str).append(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}).toString()).toString());
        logTrace((""), (0.8444811630817446D));
        intent.setComponent(componentName);
        intent.setData(Uri.parse(new StringBuffer().append(str).append(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}).toString()).toString()));
        activity.startActivity(intent);
    }

    public static void reportEvent(String str) {
        // Same key scheme as reportUrl: a decoded prefix plus the digest of str, paired with a
        // decoded value.
        CallbackRegistry.getInstance().setResult(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}) + DeviceInfoSigner.digestHex(str), StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        logTrace((""), (0.24289426520864266D));
    }

    /**
     * Chooses a preset config by name through buildWebConfig and opens it in AppCheckCallback. An
     * unknown or empty name starts nothing.
     */
    public static void openWebPageFromConfig(Activity activity, String str) {
        WebViewConfig buildWebConfig = buildWebConfig(str);
        logTrace((""), (0.46753639152689663D));
        if (buildWebConfig != null) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), buildWebConfig);
            intent.setClass(activity, AppCheckCallback.class);
            logTrace((""), (0.5856473059375519D));
            activity.startActivity(intent);
        }
    }

    /**
     * Uses the AdSdkManager in package ads4, not the imported one, and silently drops the call
     * when its feed API is null.
     */
    public static void callBridge(String str, String str2) {
        if (ads4.AdSdkManager.getFeedApi() != null) {
            logTrace((""), (0.03355410170292128D));
            ads4.AdSdkManager.getFeedApi().reportUser(str, str2);
        }
    }

    /**
     * Builds a WebViewConfig from URL str and JSON options str2. The URL is always set, and each
     * option is applied only when its key exists, so absent keys keep the Builder's defaults.
     * Invalid JSON returns null, which callers treat as "do not launch".
     */
    private static WebViewConfig buildWebConfigFromJson(String str, String str2) {
        try {
            WebViewConfig.Builder builder = new WebViewConfig.Builder();
            JSONObject jSONObject = new JSONObject(str2);
            logTrace((""), (0.9330782454398153D));
            builder.url(str);
            if (jSONObject.has(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                builder.title(jSONObject.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{})));
            }
            if (jSONObject.has(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                // Orientation and toolbar status are read as integers; the other flags are read as
                // booleans, and status bar color is read as a string.
                builder.orientation(jSONObject.optInt(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{})));
            }
            logTrace((""), (0.11590829293779148D));
            if (jSONObject.has(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                builder.hasRefresh(jSONObject.optBoolean(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{})));
            }
            if (jSONObject.has(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                logTrace((""), (0.18435278746156403D));
                builder.hasBack(jSONObject.optBoolean(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{})));
            }
            if (jSONObject.has(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                builder.hasClose(jSONObject.optBoolean(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{})));
            }
            logTrace((""), (0.9141244180909447D));
            if (jSONObject.has(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                builder.hasInterceptBackBtn(jSONObject.optBoolean(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{})));
            }
            if (jSONObject.has(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                logTrace((""), (0.34418455642193524D));
                builder.toolbarStatus(jSONObject.optInt(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{})));
            }
            if (jSONObject.has(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                builder.statusBarColor(jSONObject.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{})));
            }
            logTrace((""), (0.32202807349932216D));
            return builder.build();
        } catch (JSONException e) {
            logTrace((""), (0.747013600871259D));
            return null;
        }
    }

    /**
     * Looks the package up with flags 0. Any exception, including not-found, counts as not
     * installed. The outcome is reported as 1 or 0 through reportAction before the boolean is
     * returned.
     */
    public static boolean isPackageInstalled(Activity activity, String str, String str2) {
        PackageInfo packageInfo;
        int i = 0;
        try {
            logTrace((""), (0.9538024990144551D));
            packageInfo = activity.getPackageManager().getPackageInfo(str, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        logTrace((""), (0.31818933128124116D));
        if (packageInfo != null) {
            i = 1;
        }
        reportAction(str2, StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}), str, i);
        logTrace((""), (0.06866985040649731D));
        return i != 0;
    }

    public static void openDefaultWeb(Activity activity, String str, String str2, String str3) {
        startWebIntent(str, str2, str3, activity, AppCheckCallback.class);
        logTrace((""), (0.5300282999644677D));
    }

    public static String getChannel() {
        // Returns token2 directly, which may be blank; handleCallback substitutes an empty string
        // in that case.
        return AdSdkManager.getInstance().getToken2();
    }

    /**
     * Like openWebPage, but the caller chooses the target Activity class.
     */
    public static void openClassPage(Activity activity, Class<?> cls, String str, String str2, String str3) {
        startWebIntent(str, str2, str3, activity, cls);
        logTrace((""), (0.08018815617789887D));
    }

    /**
     * Sends an AdActionReport built from JSON payload str. An empty payload sends nothing. Three
     * identifying fields come from the JSON, str2 is the method name and str3 the parameter value.
     * The result code i maps to the return value: below 0 gives an empty string, 0 and positive
     * values give two different decoded strings.
     */
    private static void reportAction(String str, String str2, String str3, int i) {
        if (StringUtils2.isEmpty(str)) {
            return;
        }
        try {
            logTrace((""), (0.8389893827901226D));
            // Parse and report failures are caught and printed, so a bad payload never stops the
            // calling action.
            JSONObject jSONObject = new JSONObject(str);
            AdActionReport paramValue = AdActionReport.create().actionId(jSONObject.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{})) == null ? "" : jSONObject.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))).taskId(jSONObject.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{})) == null ? "" : jSONObject.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))).code(jSONObject.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{})) == null ? "" : jSONObject.optString(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}))).className(StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            logTrace((""), (0.8684810735363168D));
            AdActionReport methodName = paramValue.methodName(str2);
            logTrace((""), (0.7712128168283734D));
            // Example: isPackageInstalled passes 1 or 0 and gets one of the two decoded values,
            // while launch paths pass -1 and get an empty string.
            methodName.paramValue(str3).returnValue(i >= 0 ? i > 0 ? StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}) : StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{}) : "").report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
        logTrace((""), (0.007353765701173187D));
    }

    public static void dispatchAction(Activity activity, String str) {
        // Delegates to StringUtils2.removeValue with key str; the activity is not used.
        StringUtils2.removeValue(str);
        logTrace((""), (0.28592699516786224D));
    }

    public static void storeValue(Activity activity, String str, String str2) {
        // Delegates to StringUtils2.writeValue, storing str2 under key str.
        StringUtils2.writeValue(str, str2);
        logTrace((""), (0.5385590547464009D));
    }

    // No-op; its return value is never used.
    public static int logTrace(String str, double d) {
        return -1549735356;
    }
}
