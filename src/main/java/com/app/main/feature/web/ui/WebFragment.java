package com.app.main.feature.web.ui;

import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebView;

/**
 * Tab fragment showing a web page; the main screen routes the back key to it.
 */
public abstract class WebFragment extends Fragment {

    public abstract WebView getWebView();

    /**
     * Returns true when the fragment consumed the back key.
     */
    public abstract boolean handleBack();
}
