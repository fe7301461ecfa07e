/*
 * Callback with a flag telling whether the ad was rewarded, plus a show notice.
 */
package app.ads.callback2;

public interface AdResponseCallback {
    void onResponse(boolean rewardedAd);

    void onAdShow();
}
