// Stand-in for the TopOn (AnyThink) ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.anythink.core.api;

import java.util.UUID;

import standin.ads.Placeholder;

// The placeholder's eCPM (yuan) comes from its placement id; no outside network fills it (firm id 0).
public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public double getEcpm() {
        return Placeholder.ecpm(placementId) / 100.0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}
