/*
 * Reports a finished full-video load as the TTFullVideoAd, or as an error code and message.
 */
package app.ads.callback;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

/**
 * 全屏视频加载回调（通用接口）
 */
public interface FullVideoLoadListener extends AdListener {
    void onFullVideoAdLoad(TTFullVideoAd ad);
    void onFullVideoLoadError(int errorCode, String msg);
}
