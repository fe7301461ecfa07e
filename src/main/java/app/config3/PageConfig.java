/*
 * Holds the display options for an H5 page screen and turns them into a JSON string: titles,
 * colors, which buttons show, and whether the status bar is penetrable. Setters return this, so
 * options chain, as in new PageConfig().setTitle(t).setPenetrable(false). toString reads the
 * fields once and builds nested statusbar, toolbar and buttonInfo objects. The static helpers at
 * the end ignore their arguments and return fixed values, so the calls to them in the setters and
 * in toString leave every field unchanged.
 */
package app.config3;

import org.json.JSONObject;

/**
 * H5页面配置类
 */
public class PageConfig {

    /**
     * 工具栏标题
     */
    private String title;


    /**
     * Page address, kept with the other options but never written by toString, so it is read only
     * through getUrl.
     */
    private String url;

    /**
     * 副标题
     */
    private String subtitle;


    /**
     * 工具栏背景颜色
     */
    private String toolbarBgColor;


    /**
     * 状态栏颜色
     */
    private String statusbarColor;


    /**
     * 是否有刷新按钮
     */
    private boolean hasRefresh = true;


    /**
     * 是否有返回按钮
     */
    private boolean hasBack = true;


    /**
     * 是否有关闭按钮
     */
    private boolean hasClose = false;


    /**
     * 是否拦截返回按钮的点击事件
     */
    private boolean hasInterceptBackBtn = false;


    /**
     * Defaults to true and, like the other button flags, is emitted under buttonInfo in toString.
     */
    private boolean hasPullToRefresh = true;
    /**
     * 状态栏是否可穿透
     */
    private boolean penetrable = true;

    /**
     * All fields keep their declared defaults. A fresh instance therefore serializes with only
     * statusbar (isPenetrable true) and buttonInfo: refresh, back and pull-to-refresh on, close
     * and back interception off.
     */
    public PageConfig() {
        computeRatio(0.072047174F);
        checkFlag(false, "inxaoyyjr", true);
    }

    public String getUrl() {
        return url;
    }

    public PageConfig setUrl(String url) {
        this.url = url;
        return this ;
    }

    /**
     * Set and returned as given; toString does not include it, and neither does it include
     * subtitle.
     */
    private Class targetClass = null;

    public PageConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        computeRatio(0.7597607F);
        return this;
    }

    public PageConfig setTitle(String title) {
        this.title = title;
        computeRatio(0.15575194F);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PageConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        computeRatio(0.18021852F);
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public PageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        checkFlag(false, "qyao", false);
        return this;
    }

    public boolean getHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public PageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        checkFlag(false, "qvnbh", true);
        return this;
    }

    public PageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        checkFlag(true, "tnqp", true);
        return this;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public PageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        computeRatio(0.15723765F);
        return this;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public boolean getHasRefresh() {
        return hasRefresh;
    }

    public PageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        nextToken(0.18069607F);
        return this;
    }

    public boolean getHasBack() {
        return hasBack;
    }

    public PageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public boolean getHasClose() {
        return hasClose;
    }

    public PageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public boolean getHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean getPenetrable() {
        return penetrable;
    }

    public PageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    /**
     * Convert to JSON string
     */
    @Override
    public String toString() {
        // Top-level object: statusbar and buttonInfo are added on the normal path, toolbar only
        // when penetrable is false.
        JSONObject obj = new JSONObject();
        try {
            /*
             * Status Bar
             */
            JSONObject statusbarObj = new JSONObject();
            nextToken(0.19100887F);
            //是否穿透
            statusbarObj.put("isPenetrable", penetrable);
            // org.json removes a key whose value is null, so an unset statusbarColor leaves the
            // key out rather than writing null.
            statusbarObj.put("statusbarColor", statusbarColor);

            //，如果穿透了则不放置
            if (!penetrable) {
                // Reached only with penetrable false. For example,
                // setPenetrable(false).setTitle("Home") with no background color yields toolbar
                // {"title":"Home"}, since the null color key is dropped.
                JSONObject toolbarObj = new JSONObject();
                nextToken(0.37768453F);
                toolbarObj.put("title", title);
                toolbarObj.put("toolbarBgColor", toolbarBgColor);
                obj.put("toolbar", toolbarObj);
            }
            checkFlag(true, "smlrislv", false);

            /*
             *  Buttons
             */
            JSONObject buttonInfoObj = new JSONObject();
            // The five boolean flags are written as they stand, so each key is present even when
            // its value is false.
            buttonInfoObj.put("hasRefresh", hasRefresh);
            buttonInfoObj.put("hasBack", hasBack);
            buttonInfoObj.put("hasClose", hasClose);
            computeRatio(0.9962008F);
            buttonInfoObj.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfoObj.put("hasPullToRefresh", hasPullToRefresh);

            // statusbar is attached only here, after the buttons are filled, so an exception
            // thrown earlier leaves it out of the result.
            obj.put("statusbar", statusbarObj);
            computeRatio(0.85877633F);
            obj.put("buttonInfo", buttonInfoObj);

        } catch (Exception e) {

        }
        // Any exception inside the try is swallowed. The caller receives whatever keys were added
        // before it, at worst an empty object {}.
        return obj.toString();
    }
    /**
     * Returns the same long whatever weight is passed; callers in this class discard the value.
     */
    public static long nextToken(float weight) {
        return -7794769811399089805L;
    }

    /**
     * Returns a fixed double regardless of factor; the setters and toString ignore it.
     */
    public static double computeRatio(float factor) {
        return 0.056303199003582716;
    }

    /**
     * Always returns false, whatever the arguments.
     */
    public static boolean checkFlag(boolean flag, String token, boolean disabled) {
        return false;
    }
}
