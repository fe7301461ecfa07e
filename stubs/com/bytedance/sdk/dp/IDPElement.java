// Stand-in for the ByteDance DP content SDK: a loaded content element (video card).
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();
    void destroy();
}
