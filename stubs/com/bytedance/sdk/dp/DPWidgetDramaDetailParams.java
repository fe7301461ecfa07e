// Stand-in for the ByteDance DP content SDK: settings of the drama player widget.
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    DPDrama drama;
    int bottomOffset;
    int scriptTipsTopMargin;
    IDPDramaListener listener;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams drama(DPDrama drama) {
        this.drama = drama;
        return this;
    }

    public DPWidgetDramaDetailParams bottomOffset(int dp) {
        bottomOffset = dp;
        return this;
    }

    public DPWidgetDramaDetailParams scriptTipsTopMargin(int px) {
        scriptTipsTopMargin = px;
        return this;
    }

    public DPWidgetDramaDetailParams adListener(IDPAdListener listener) {
        return this;
    }

    public DPWidgetDramaDetailParams listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }
}
