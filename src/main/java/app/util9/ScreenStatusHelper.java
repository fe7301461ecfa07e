package app.util9;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 截屏保护状态：窗口是否带 FLAG_SECURE
 */
public class ScreenStatusHelper {
    private static boolean secure;

    public interface SecureCallback {
        void onResult(boolean allowScreenshot);
    }

    /**
     * Reads FLAG_SECURE from the window attributes, keeps it for resetView, and reports whether
     * screenshots are allowed.
     */
    public static void updateSecureFlag(WindowManager.LayoutParams params, SecureCallback callback) {
        secure = params != null && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        if (callback != null) {
            callback.onResult(!secure);
        }
    }

    /**
     * Applies the kept status to the surfaces under view (web video, ad video), which draw
     * outside the window content.
     */
    public static void resetView(View view) {
        if (view instanceof SurfaceView) {
            ((SurfaceView) view).setSecure(secure);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                resetView(group.getChildAt(i));
            }
        }
    }
}
