package com.bytedance.ies.xbridge.base.runtime.network

/**
 * A network result as BridgeCallback.onNetworkResult receives it. Nothing in the app reads from
 * it, so it declares no members.
 */
public interface NetworkResultCallback
