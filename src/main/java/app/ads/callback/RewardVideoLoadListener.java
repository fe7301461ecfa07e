/*
 * Reports a reward video load as either the loaded TTRewardVideoAd or an error code with message.
 */
package app.ads.callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励视频加载回调
 */
public interface RewardVideoLoadListener extends AdListener {
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
    void onLoadError(int errorCode, String msg);
}
