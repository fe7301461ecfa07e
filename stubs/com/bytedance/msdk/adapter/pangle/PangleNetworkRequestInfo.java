// Stand-in for the GroMore mediation SDK (not served): placeholder ads, callbacks in load/show order.
package com.bytedance.msdk.adapter.pangle;

// The Pangle fallback splash slot; the stand-in always fills, so it never falls back.
public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String ritId) {
    }
}
