// Stand-in for the ByteDance DP content SDK: player settings for dramas opened from the drama home widget.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPDramaDetailConfig {
    int freeSet = -1;
    boolean hideClose;
    View.OnClickListener closeListener;

    /** The stand-in's player has one mode; locks follow freeSet (none when negative), with no SDK ad to unlock. */
    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig();
    }

    public DPDramaDetailConfig freeSet(int count) {
        freeSet = count;
        return this;
    }

    public DPDramaDetailConfig lockSet(int count) {
        return this;
    }

    public DPDramaDetailConfig hideClose(boolean hide, View.OnClickListener listener) {
        hideClose = hide;
        closeListener = listener;
        return this;
    }
}
