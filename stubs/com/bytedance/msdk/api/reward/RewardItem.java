// Stand-in for the GroMore mediation SDK (not served): placeholder ads, callbacks in load/show order.
package com.bytedance.msdk.api.reward;

// The reward granted when a reward video was watched; the app reads nothing from it.
public class RewardItem {
}
