/*
 * Receives reward ad events: errors, clicks, video play start, end and failure, page dismissal,
 * reward verification and skipping.
 */
package app.ads.callback;

public interface RewardAdListener {

    void onError(int code, String msg);

    void onAdClicked();

    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onVideoPlayError(int type, int errorCode);

    void onPageDismiss();

    void onRewardVerify();

    void onSkippedVideo();

}
