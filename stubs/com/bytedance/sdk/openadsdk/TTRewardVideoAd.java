// Stand-in for the Pangle ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.bytedance.sdk.openadsdk;

// The app loads and keeps this ad but never shows it.
public class TTRewardVideoAd {
    TTRewardVideoAd() {
    }
}
