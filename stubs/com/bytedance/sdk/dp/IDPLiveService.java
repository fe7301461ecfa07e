// Stand-in for the ByteDance DP content SDK: the live service behind DPSdk.liveService().
package com.bytedance.sdk.dp;

public interface IDPLiveService {
    interface LiveListener {
        void onRegistered(boolean registered);
    }

    void registerLiveListener(LiveListener listener);
}
