/*
 * Fluent settings object for a web page screen: each setter stores one value and returns this, so
 * calls can be chained, and toString serializes the settings into nested JSON. The constructor
 * turns on an immersive status bar, the refresh and back buttons and pull-to-refresh, and leaves
 * the close button off, the back key not intercepted and no target class. The logEvent and
 * computeCheck calls spread through the class have empty or constant bodies and do not alter any
 * field or the JSON.
 */
package app.webview;

import org.json.JSONObject;

public class WebViewConfig {
    /**
     * This is a raw Class reference, null by default, and it is never written into the JSON
     * output.
     */
    private Class targetClass;

    // 标题栏标题
    private String title;

    // 标题栏背景颜色
    private String toolbarColor;

    // 加载的url
    private String url;

    //是否需要下拉刷新，默认有
    private boolean hasPullToRefresh;

    //关闭按钮
    private boolean hasClose;
    //返回按钮
    private boolean hasBack;
    //刷新按钮
    private boolean hasRefresh;
    // 是否沉浸式，默认为true沉浸式，false非沉浸式导航栏可隐藏
    private boolean isPenetrable;

    // 状态栏背景颜色
    private String statusbarColor;

    //是否拦截返回键
    private boolean hasInterceptBackBtn;

    /**
     * The title, url, toolbarColor and statusbarColor fields are not set here, so they stay null
     * until their setters run.
     */
    public WebViewConfig() {
        // 是否沉浸式，默认为true沉浸式，false非沉浸式导航栏可隐藏
        logEvent("yfxcuymgnp", 3988240399250268401L, 1546867436899759650L);
        isPenetrable = true;
        // 不显示关闭按钮
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        // 默认不拦截返回键
        hasInterceptBackBtn = false;
        computeCheck("rmp");
        // 默认有下拉刷新
        hasPullToRefresh = true;
        // 默认NULL
        logEvent("geykna", -9083540273606232319L, 1641410457208132025L);
        targetClass = null;
    }

    public String getUrl() {
        return url;
    }

    public WebViewConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        computeCheck("wnr");
        return this;
    }

    public WebViewConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        computeCheck("jygcjronnd");
        return this;
    }

    /**
     * The url is kept for getUrl but is not part of the toString JSON.
     */
    public WebViewConfig setUrl(String url) {
        this.url = url;
        computeCheck("arqqtr");
        return this;
    }

    public WebViewConfig setToolbarColor(String toolbarColor) {
        this.toolbarColor = toolbarColor;
        logEvent("gfsft", -8509171168289725130L, -7721590649808911231L);
        return this;
    }

    public WebViewConfig setTitle(String title) {
        this.title = title;
        logEvent("hixdl", 3263801867230661986L, 7948523444017524290L);
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public WebViewConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public WebViewConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        computeCheck("gaqkhrivja");
        return this;
    }

    public WebViewConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public WebViewConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        logEvent("lrykixbdu", -2486786812894331785L, 2564443311412047604L);
        return this;
    }

    @Override
    public String toString() {
        // Builds an object in which statusbar and buttonInfo are always present and toolbar is
        // present only when the screen is not immersive. With the defaults, statusbar holds only
        // isPenetrable true, because putting a null statusbarColor adds no key. buttonInfo then
        // has hasRefresh, hasBack and hasPullToRefresh true, and hasClose and hasInterceptBackBtn
        // false.
        JSONObject jsonObject = new JSONObject();
        try {
            logEvent("odomhdeqdi", -6571869451629252527L, -8484960652931789276L);
            JSONObject statusbarObj = new JSONObject();
            statusbarObj.put("isPenetrable", isPenetrable);
            statusbarObj.put("statusbarColor", statusbarColor);
            // In immersive mode the title and toolbarColor are left out of the JSON even if they
            // were set.
            if (!isPenetrable) {
                logEvent("sykrnnmq", 140377752009661352L, -4634686442191342867L);
                JSONObject toolbarObj = new JSONObject();
                toolbarObj.put("title", title);
                toolbarObj.put(("toolbarBgColor"), toolbarColor);
                jsonObject.put("toolbar", toolbarObj);
            }
            logEvent("jocsoy", 5329985724333499514L, 4779650732179580159L);
            JSONObject buttonInfoObj = new JSONObject();
            buttonInfoObj.put("hasRefresh", hasRefresh);
            buttonInfoObj.put("hasBack", hasBack);
            buttonInfoObj.put("hasClose", hasClose);
            computeCheck("xywq");
            buttonInfoObj.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfoObj.put("hasPullToRefresh", hasPullToRefresh);
            jsonObject.put("statusbar", statusbarObj);
            computeCheck("aek");
            jsonObject.put("buttonInfo", buttonInfoObj);
        } catch (Exception ignored) {
        }
        // Any exception raised while filling the object is dropped, so the partly filled object is
        // still serialized and returned instead of failing.
        return jsonObject.toString();
    }

    /**
     * Defaults to false; the value reaches the output only as a key inside buttonInfo.
     */
    public WebViewConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        logEvent("njerat", -2515854328717204183L, -5321208376681398789L);
        return this;
    }

    public WebViewConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        logEvent("gwb", 7867570171829210852L, 3169774545683687882L);
        return this;
    }



    /**
     * Has an empty body, so calls change nothing.
     */
    public static void logEvent(String eventName, long timestamp, long duration) {
    }

    /**
     * Returns a constant and reads no field, and every caller here discards the result.
     */
    public static float computeCheck(String token) {
        return 0.507382f;
    }
}
