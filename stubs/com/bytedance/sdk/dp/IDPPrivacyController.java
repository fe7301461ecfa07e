// Stand-in for the ByteDance DP content SDK: privacy switches the app hands to the SDK.
package com.bytedance.sdk.dp;

public interface IDPPrivacyController {
    boolean isTeenagerMode();
}
