package app.ads.callback2;

/**
 * 视频广告结果回调
 */
public interface AdCallbackBase {
    /**
     * 视频结束：success 表示是否看完，message 为广告类型或失败原因
     */
    void onResponse(boolean success, String message);

    /**
     * 视频被跳过
     */
    default void onVideoSkip() {
    }
}
