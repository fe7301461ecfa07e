// Stand-in for ByteDance xbridge: network result type handed to BridgeCallback.
package com.bytedance.ies.xbridge.base.runtime.network;

public interface NetworkResultCallback {
}
