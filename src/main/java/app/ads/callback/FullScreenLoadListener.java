/*
 * Receives either the loaded full-screen video ad or a load error code and message.
 */
package app.ads.callback;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 全屏广告加载回调
 */
public interface FullScreenLoadListener extends AdListener {
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    void onLoadError(int errorCode, String msg);
}
