// Stand-in for the TopOn (AnyThink) ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.anythink.core.api;

// Download confirmations; a placeholder downloads nothing.
public class ATNetworkConfirmInfo {
}
