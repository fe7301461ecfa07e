/*
 * Detects a cutout from a string resource looked up by decrypted name, type and package. When that
 * resource exists and is non-empty, the status bar height comes from ScreenUtils2. Full-screen and
 * transparent modes then set a LayoutParams field, named by a decrypted string, to 1 by
 * reflection. setLightStatusBar is routed to setFullScreen.
 */
package app.cutout;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.statusbar.StatusBarHandler;
import app.statusbar.StatusBarCallback;
import app.crypto.CryptoFacade;
import app.util5.ScreenUtils2;

public class ReflectiveCutoutHelper extends StatusBarHandler {

    @Override
    public void setLightStatusBar(Activity activity, StatusBarCallback callback) {
        setFullScreen(activity, callback);
    }

    @Override
    public boolean isNavigationBarVisible(Window window) {
        if (window == null) {
            return false;
        }
        boolean show = false;
        try {
            Resources res = window.getContext().getResources();
            String name = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
            String defType = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
            String defPackage = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
            int resourceId = res.getIdentifier(name, defType, defPackage);
            String value = null;
            if (resourceId > 0) {
                value = res.getString(resourceId);
            }
            show = value != null && !TextUtils.isEmpty(value);
        } catch (Exception ignored) {
        }
        return show;
    }


    @Override
    public int getStatusBarHeight(Window window) {
        if (!isNavigationBarVisible(window)) {
            return 0;
        }
        return ScreenUtils2.getStatusBarHeight(window.getContext());
    }

    @Override
    public void setFullScreen(Activity activity, StatusBarCallback callback) {
        super.setFullScreen(activity, callback);

        if (!isNavigationBarVisible(activity.getWindow())) {
            return;
        }

        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Reflection failures are printed and ignored, so applyWindowFlags below still runs.
        try {
            // set a layout-params field looked up by reflection to 1
            Class<?> attrs = layoutParams.getClass();
            Field fmt = attrs.getField(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            fmt.setAccessible(true);
            int value = 1;
            fmt.setInt(layoutParams, value);
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }


        ScreenUtils2.applyWindowFlags(activity.getWindow());

    }


    @Override
    public void setTransparentStatusBar(Activity activity, StatusBarCallback callback) {
        super.setTransparentStatusBar(activity, callback);
        // The base handling runs on every call; the reflective field is set only when a cutout is
        // detected.
        if (!isNavigationBarVisible(activity.getWindow())) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            Class<?> attrs = layoutParams.getClass();
            Field fmt = attrs.getField(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            fmt.setAccessible(true);
            int value = 1;
            fmt.setInt(layoutParams, value);
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
