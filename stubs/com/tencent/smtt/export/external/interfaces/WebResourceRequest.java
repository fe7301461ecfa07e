// Stand-in for Tencent X5 (TBS): a resource request, read from the platform WebView's.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();
    Map<String, String> getRequestHeaders();
    boolean isForMainFrame();
}
