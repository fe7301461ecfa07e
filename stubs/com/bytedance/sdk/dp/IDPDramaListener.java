// Stand-in for the ByteDance DP content SDK: callbacks of the drama player widget, including the episode unlock flow.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener {
    public interface Callback {
        void onDramaRewardArrived();
    }

    public void onDPPageChange(int position, Map<String, Object> map) {}
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) { return false; }
    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {}
    public void onDPVideoPlay(Map<String, Object> map) {}
    public void onDramaSwitch(Map<String, Object> map) {}
}
