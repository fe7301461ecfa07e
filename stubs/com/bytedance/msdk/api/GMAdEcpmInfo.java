// Stand-in for the GroMore mediation SDK (not served): placeholder ads, callbacks in load/show order.
package com.bytedance.msdk.api;

import java.util.UUID;

import standin.ads.Placeholder;

// The placeholder's eCPM (cents) comes from its slot id.
public class GMAdEcpmInfo {
    private final String ritId;
    private final String requestId = UUID.randomUUID().toString();

    public GMAdEcpmInfo(String ritId) {
        this.ritId = ritId;
    }

    public String getAdNetworkPlatformName() {
        return "standin";
    }

    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPreEcpm() {
        return String.valueOf((double) Placeholder.ecpm(ritId));
    }
}
