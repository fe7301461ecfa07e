/*
 * Single-method callback, onAdSkip, for signalling that an ad was skipped.
 */
package app.ads.callback;

/**
 * 广告跳过回调
 */
public interface SkipListener {
    void onAdSkip();
}
