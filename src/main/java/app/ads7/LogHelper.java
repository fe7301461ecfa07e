package app.ads7;

import com.tencent.smtt.sdk.WebView;

import app.crypto.StringDecoder;

/**
 * 把广告事件告诉广告浏览页里的页面脚本。函数名同其他页面回调一样是隐藏串，
 * 拼不出 javascript: 脚本时不加载。
 */
public class LogHelper {

    /** 广告事件：位置与事件类型 */
    public static void logPair(WebView webView, String event, String params) {
        run(webView, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + event + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + params + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /** 广告关闭 */
    public static void logDefault(WebView webView) {
        run(webView, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /** 奖励已到（激励视频验证通过或无需看视频） */
    public static void emptyText(WebView webView) {
        run(webView, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    private static void run(WebView webView, String js) {
        if (webView != null && js.startsWith("javascript:")) {
            webView.post(() -> webView.loadUrl(js));
        }
    }
}
