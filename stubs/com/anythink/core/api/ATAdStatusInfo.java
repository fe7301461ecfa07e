// Stand-in for the TopOn (AnyThink) ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
