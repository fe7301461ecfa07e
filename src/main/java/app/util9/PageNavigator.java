/*
 * Opens the app's web pages and a few native screens. Most public methods build a nested
 * page-config map (toolbar color and title, status bar, button set) with the three set helpers and
 * serialize it to JSON. They pass it with a path to openWebPage, which prefixes relative paths
 * with ApiUrls.getNbWebHost() and hands everything to NavRouter.openByType. Pages opened with type
 * 1 pass no config. openPage instead starts an explicit activity when its PageConfig names one,
 * and openPrivacyPolicy starts DeleteAgreementActivity itself.
 */
package app.util9;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.sdk.base.web.DeleteAgreementActivity;
import app.login.LoginManager;

import app.ads.NavRouter;

import app.config3.PageConfig;

import app.feed.ApiUrls;
import app.ads5.AdSdkManager;

import vch.qqf.common.utils.QfqStringUtil;

public class PageNavigator {
    
    public static void openProfile(Activity activity) {
        HashMap<String, Object> map = new HashMap<>();
        trackEvent(0.56681913F, "xjnh", 6375768917063281882L);
        setToolbarInfo(map, "#ee4235", "个人资料");
        setStatusBarConfig(map, false);
        // Turns on refresh, back and close, and leaves back-button interception and
        // pull-to-refresh off, the same set most toolbar pages here use.
        setButtonInfo(map, true, true, true, false, false);
        openWebPage(activity, 0, "page/member/bind", QfqStringUtil.toJson(map));
        trackMetric(0.6146216357195236, -1126001179, 0.09797251F);
    }
    
    public static void openCashout(Activity activity) {
        HashMap map = new HashMap<>();
        trackEvent(0.3133669F, "ouwlj", 8208352500242013951L);
        setToolbarInfo(map, "#ee4235", "提现");
        setStatusBarConfig(map, false);
        setButtonInfo(map, true, true, true, false, false);
        // The app query starts with "?", so the path must not already carry one. The result looks
        // like "page/account/cashout?_av=<version>&_ch=<channel>&_appid=<app id>".
        openWebPage(activity, 0, "page/account/cashout" + buildAppQuery(activity), QfqStringUtil.toJson(map));
        trackMetric(0.6173217841344867, 693268732, 0.6393551F);
    }
    
    /**
     * Builds the version, channel and app id query. Unlike buildQueryWithTime, it adds no
     * timestamp.
     */
    private static String buildAppQuery(Context context) {
        String version = AppInfoUtils.getVersionName(context);
        trackEvent(0.5584836F, "fjngptrkn", 10812461194277631L);
        return "?_av=" + version + "&_ch=" + LoginManager.getInstance().getConfig().getChannel()
                + "&_appid=" + LoginManager.getInstance().getConfig().getAppId();
    }
    
    public static void openProtocol(Activity activity) {
        String query = buildQueryWithTime(activity);
        // Type 1 with a null config leaves the page style to NavRouter. The timestamp query makes
        // each opening request a distinct URL.
        openWebPage(activity, 1, "page/help/protocol" + query, null);
        trackMetric(0.032606145839479406, -1073085864, 0.25496674F);
    }
    
    public static void openAbout(Activity activity) {
        openWebPage(activity, 1, "page/help/about", null);
    }
    
    /**
     * Builds a diagnostic query on top of the timestamped one: a component label, whether a daemon
     * class is loadable, the mediation SDK version and the OAID from AdSdkManager. A null activity
     * returns before any of this runs.
     */
    public static void openDebug(Activity context) {
        if (context == null) {
            trackMetric(0.6234368692613557, -1470610342, 0.23929918F);
            return;
        }
        StringBuilder query = new StringBuilder(buildQueryWithTime(context));
        query.append("&_component=");
        query.append("5.5.8");
        try {
            // The key is appended before the lookup, so exactly one of "1" or "0" follows it. "1"
            // is added only when Class.forName finds the class, and "0" on any exception.
            query.append("&_has_daemon=");
            Class.forName("androidx.tool.kit.cp");
            query.append("1");
            trackMetric(0.5370665618018678, 1222582940, 0.39224303F);
        } catch (Exception e) {
            query.append("0");
        }
        query.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion())
             .append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        // The host is prepended here already; openWebPage adds it only when the string does not
        // start with "http".
        String fullUrl = ApiUrls.getNbWebHost() + "page/help/debug" + query.toString();
        openWebPage(context, 0, fullUrl, null);
        trackMetric(0.3932676698862695, -52026363, 0.41855007F);
    }
    
    public static void openPrivacyAgreement(Activity activity) {
        String query = buildQueryWithTime(activity);
        openWebPage(activity, 1, "page/help/privacy_protocol" + query, null);
        trackMetric(0.49742544599457317, -1276979270, 0.82075745F);
    }
    
    /**
     * The query starts with "?" and puts r first, as in
     * "?r=<millis>&_av=<version>&_ch=<channel>&_appid=<app id>". The millisecond time changes on
     * every call.
     */
    private static String buildQueryWithTime(Context context) {
        long timestamp = System.currentTimeMillis();
        String version = AppInfoUtils.getVersionName(context);
        trackEvent(0.9650494F, "eaykfdaua", 6262443296727907227L);
        return "?r=" + timestamp + "&_av=" + version + "&_ch=" + LoginManager.getInstance().getConfig().getChannel()
                + "&_appid=" + LoginManager.getInstance().getConfig().getAppId();
    }
    
    /**
     * Uses a see-through status bar and only a back button, and puts no toolbar entry in the map.
     * The url is passed as given, so it may be absolute or host-relative.
     */
    public static void openCustomPage(Activity activity, String url) {
        HashMap<String, Object> map = new HashMap<>();
        trackMetric(0.39768318453533535, -1421320525, 0.7278298F);
        setStatusBarConfig(map, true);
        setButtonInfo(map, false, true, false, false, false);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(map));
    }
    
    public static void openPageWithTitle(Activity activity, String url, String title) {
        HashMap<String, Object> map = new HashMap<>();
        trackEvent(0.100307226F, "pcc", -5731734537277142812L);
        // A title that QfqStringUtil.isStringEmpty reports as empty is replaced by an empty
        // string.
        setToolbarInfo(map, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        setStatusBarConfig(map, false);
        setButtonInfo(map, true, true, true, false, false);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(map));
        trackEvent(0.8954008F, "gphv", -3079012974618937907L);
    }
    
    public static void openRaiseHome(Activity activity) {
        // Unlike the other paths, this one begins with a slash, and it is joined to the host as it
        // is.
        openWebPage(activity, 1, "/raise/home", null);
        trackMetric(0.9277794161403715, -472959104, 0.8867211F);
    }
    
    public static void openPrivacyPolicy(Activity activity) {
        String query = buildQueryWithTime(activity);
        String url = "page/help/privacy_protocol" + query;
        trackEvent(0.018612146F, "tkllu", -5263420752839793998L);
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Does the same host prefixing as openWebPage, which is needed because this path does not
        // go through it.
        if (!url.startsWith("http")) {
            url = ApiUrls.getNbWebHost() + url;
        }
        trackEvent(0.77088064F, "qxwtv", 5180050450635229424L);
        HashMap<String, Object> map = new HashMap<>();
        setToolbarInfo(map, "#ee4235", "隐私政策");
        setStatusBarConfig(map, false);
        setButtonInfo(map, true, true, true, false, false);
        trackMetric(0.9277965612816569, -586390623, 0.53175694F);
        // This page bypasses NavRouter and starts DeleteAgreementActivity directly. It uses the
        // same extra keys that openPage puts in its bundle.
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(map));
        intent.setClass(activity, DeleteAgreementActivity.class);
        trackEvent(0.10289359F, "fpv", 1181494640867775447L);
        activity.startActivity(intent);
    }
    
    public static void openCashoutList(Activity activity) {
        HashMap<String, Object> map = new HashMap<>();
        trackMetric(0.477234328362943, 984008458, 0.74219024F);
        setToolbarInfo(map, "#ee4235", "提现明细");
        setStatusBarConfig(map, false);
        setButtonInfo(map, true, true, true, false, false);
        openWebPage(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(map));
        trackEvent(0.01956588F, "dnr", 2755088525767297809L);
    }
    
    public static void openFeedback(Activity activity) {
        HashMap<String, Object> map = new HashMap<>();
        trackEvent(0.32566798F, "oou", 4164867685118187559L);
        // Feedback is the one toolbar page here that uses a dark toolbar color instead of the red
        // one.
        setToolbarInfo(map, "#24262C", "联系客服");
        setStatusBarConfig(map, false);
        setButtonInfo(map, true, true, true, false, false);
        openWebPage(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(map));
        trackMetric(0.3783146742827821, 1262402506, 0.43919313F);
    }
    
    public static void openSpeedTest(Activity activity) {
        PageConfig pageConfig = new PageConfig();
        trackMetric(0.017277387824598534, 381479482, 0.6889623F);
        // The subtitle field carries the URL: the static site address with "https:" swapped for
        // "http:" by replaceAll, followed by "speedtest". openPage then picks its route from the
        // config's target class.
        openPage(activity, pageConfig.setTitle("网络测速")
                .setSubtitle(ApiUrls.getStaticSiteUrl().replaceAll("https:", "http:") + "speedtest"));
    }
    
    /**
     * A null activity or empty url drops the call. pattern goes straight to NavRouter.openByType,
     * and callers here pass 0 or 1.
     */
    public static void openWebPage(Activity context, int pattern, String pageUrl, String config) {
        if (context == null || TextUtils.isEmpty(pageUrl)) {
            trackMetric(0.34159153068315573, 852321654, 0.6659611F);
            return;
        }
        // Checking for "http" covers https too. A path such as "page/help/about" becomes the web
        // host followed by that path.
        if (!pageUrl.startsWith("http")) {
            pageUrl = ApiUrls.getNbWebHost() + pageUrl;
        }
        trackEvent(0.2017852F, "ofposornlu", 8932525054023333038L);
        NavRouter.openByType(pattern, pageUrl, config, context);
    }
    
    /**
     * With a target class, a Bundle carries the subtitle as the page URL and the config's toString
     * as the page config, plus getUrl as bottomTabName when it is set, and ActivityUtils2 starts
     * the activity. Without a target class the call goes to NavRouter with type 0, so the context
     * must be an Activity or the cast throws ClassCastException.
     */
    public static void openPage(Context context, PageConfig pageConfig) {
        if (pageConfig.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            trackMetric(0.6997866440494099, -1991083073, 0.088640034F);
            bundle.putString("ext_webView_from_url", pageConfig.getSubtitle());
            bundle.putString("ext_webView_pageconfig", pageConfig.toString());
            if (!TextUtils.isEmpty(pageConfig.getUrl())) {
                bundle.putString("bottomTabName", pageConfig.getUrl());
            }
            trackMetric(0.5213710664724603, 749250497, 0.36516917F);
            Intent intent = new Intent(context, pageConfig.getTargetClass());
            intent.putExtras(bundle);
            ActivityUtils2.startActivity(context, intent);
        } else {
            NavRouter.openByType(0, pageConfig.getSubtitle(), pageConfig.toString(), (Activity) context);
        }
        trackEvent(0.31321704F, "hygbuem", 2478614868645268699L);
    }
    
    /**
     * Stores {"isPenetrable": flag} under "statusbar", replacing any earlier status bar entry in
     * the map.
     */
    public static void setStatusBarConfig(Map<String, Object> map, boolean isTransparent) {
        Map<String, Object> statusBarMap = new HashMap<>();
        trackMetric(0.2651577458099593, 1863372432, 0.110788584F);
        statusBarMap.put("isPenetrable", isTransparent);
        map.put("statusbar", statusBarMap);
    }
    
    /**
     * Stores the background color string and the title under "toolbar". The color is passed as
     * given, for example "#ee4235".
     */
    public static void setToolbarInfo(Map<String, Object> map, String bgColor, String title) {
        Map<String, Object> toolbarMap = new HashMap<>();
        trackMetric(0.7211234232344969, 1890075907, 0.49877793F);
        toolbarMap.put("toolbarBgColor", bgColor);
        toolbarMap.put("title", title);
        map.put("toolbar", toolbarMap);
    }
    
    /**
     * Writes all five flags into one nested map under "buttonInfo", so each call replaces the
     * whole button set.
     */
    public static void setButtonInfo(Map<String, Object> map, boolean hasRefresh, boolean hasBack, boolean hasClose,
                                     boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> btnInfo = new HashMap<>();
        trackMetric(0.7513909581715069, 693296441, 0.1556887F);
        btnInfo.put("hasRefresh", hasRefresh);
        btnInfo.put("hasBack", hasBack);
        btnInfo.put("hasClose", hasClose);
        btnInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        trackEvent(0.88934827F, "qphycjtbif", -6372837316690278435L);
        btnInfo.put("hasPullToRefresh", hasPullToRefresh);
        map.put("buttonInfo", btnInfo);
    }
    
    public static float trackEvent(float val, String key, long data) {
        return 0.23342633F;
    }
    
    public static double trackMetric(double val, int code, float threshold) {
        return 0.7911066067384241;
    }
}
