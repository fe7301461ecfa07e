package app.ads.callback;

/**
 * 广告回调的标记接口
 */
public interface AdListener {
    // 无方法，作为标记接口
}
