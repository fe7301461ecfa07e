/*
 * Callback contract with one method, handed a nullable network result.
 */
package com.bytedance.ies.xbridge.base.runtime.utils

import com.bytedance.ies.xbridge.base.runtime.network.NetworkResultCallback

public interface BridgeCallback {
    public fun onNetworkResult(result: NetworkResultCallback?)
}
