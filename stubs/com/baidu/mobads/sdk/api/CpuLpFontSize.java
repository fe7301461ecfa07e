// Stand-in for the Baidu Mobads SDK (not served): placeholder ads, callbacks in load/show order.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
