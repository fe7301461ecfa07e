/*
 * Video-start callback variant that also passes an extra string.
 */
package app.ads.callback2;

/**
 * 视频播放相关回调
 */
public interface VideoShowInfoCallback extends AdCallbackBase {
    void onVideoShow(String extra);
}
