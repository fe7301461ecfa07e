package bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.app.ringtone.ui.ringtone.DownloadRingActivity;

/**
 * JavaScript interface of the ringtone library page: the page hands over a ringtone to set,
 * which is downloaded and then set (DownloadRingActivity).
 */
public class JsBridge {
    private final Fragment fragment;

    public JsBridge(Fragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void setRing(String url, String name) {
        Context context = fragment.getContext();
        if (context != null) {
            DownloadRingActivity.startDownloadActivity(context, url, name);
        }
    }
}
