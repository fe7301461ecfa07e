// Stand-in for Tencent X5 (TBS): a load error, read from the platform WebView's.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();
}
