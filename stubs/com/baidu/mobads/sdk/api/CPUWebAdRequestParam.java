// Stand-in for the Baidu Mobads SDK (not served): placeholder ads, callbacks in load/show order.
package com.baidu.mobads.sdk.api;

// Landing-page options; the placeholder has no landing page.
public class CPUWebAdRequestParam {
    public static class Builder {
        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam();
        }
    }
}
