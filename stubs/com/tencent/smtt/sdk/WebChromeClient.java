// Stand-in for Tencent X5 (TBS): page UI callbacks, fed by the platform WebView (see WebView).
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {
    public static class FileChooserParams {
    }

    public void onProgressChanged(WebView view, int progress) {
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        return false;
    }

    /** Older chooser form; the platform WebView asks through onShowFileChooser only. */
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
    }
}
