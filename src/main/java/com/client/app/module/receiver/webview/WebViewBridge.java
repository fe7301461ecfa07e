package com.client.app.module.receiver.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;

import app.jsbridge.JsBridge;

/**
 * 广告浏览页收的本地广播：下载进度交给页面登记的回调，微信分享结果上报为分享动作。
 */
public class WebViewBridge {
    private final WebView webView;
    private final JsBridge jsBridge;

    public WebViewBridge(WebView webView, JsBridge jsBridge) {
        this.webView = webView;
        this.jsBridge = jsBridge;
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String callback = intent.getStringExtra("pgCallback");
            if (!TextUtils.isEmpty(callback)) {
                webView.loadUrl("javascript:" + callback + "(" + intent.getIntExtra("progress", 0) + ")");
            }
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            jsBridge.reportAction("{}", "share", jsBridge.url, intent.getIntExtra("SHARE_RESULT", -1));
        }
    }
}
