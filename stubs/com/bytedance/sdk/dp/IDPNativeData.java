// Stand-in for the ByteDance DP content SDK: like/favourite state of a news item.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    boolean isLike();
    boolean isFavor();
}
