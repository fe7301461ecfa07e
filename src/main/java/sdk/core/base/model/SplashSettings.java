package sdk.core.base.model;

/**
 * Splash-2 settings parsed from the "Home/PullUpAppConfigConfig2" JSON; expiredAt is the stamp
 * that JsonCache.writeJson adds to the cached copy.
 */
public class SplashSettings {
    private String userLabelAnchor;
    /** 后台返回展示开屏的间隔（秒） */
    private long splash2Time;
    private long expiredAt;
    /** 底部tab点击多少次触发一次回调 */
    private int tabClickInterval;

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public long getSplash2Time() {
        return splash2Time;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }
}
