// Stand-in for the GroMore mediation SDK (not served): placeholder ads, callbacks in load/show order.
package com.bytedance.msdk.api.reward;

// Named by the app as a type only.
public class TTRewardAd {
}
