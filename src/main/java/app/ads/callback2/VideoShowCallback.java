/*
 * Adds a no-argument video-start notification to AdCallbackBase.
 */
package app.ads.callback2;

/**
 * 视频开始播放回调
 */
public interface VideoShowCallback extends AdCallbackBase {
    void onVideoShow();
}
