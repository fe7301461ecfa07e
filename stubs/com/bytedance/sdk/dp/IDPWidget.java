// Stand-in for the ByteDance DP content SDK: a content widget handed out by the factory.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
    boolean canBackPress();
    int getCurrentDramaIndex();
    void setCurrentDramaIndex(int index);
    void setCurrentPage(int page);
    void destroy();
}
