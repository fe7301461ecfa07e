/*
 * Reports a reward ad load result: the loaded TTRewardAd, or an error code and message.
 */
package app.ads.callback;

import com.bytedance.msdk.api.reward.TTRewardAd;

/**
 * 激励广告加载回调
 */
public interface RewardAdLoadListener extends AdListener {
    void onRewardLoadError(int errorCode, String msg);
    void onRewardAdLoad(TTRewardAd ad);
}
