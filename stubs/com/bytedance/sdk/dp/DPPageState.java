// Stand-in for the ByteDance DP content SDK: page state type of the draw widget.
package com.bytedance.sdk.dp;

public final class DPPageState {
}
