/*
 * Handles the status bar on API 26 and later. It detects a cutout by loading a class by decrypted
 * name through the window's class loader and calling one of its static boolean methods with the
 * argument 32. The status bar height and the full-screen flags depend on that check. Light status
 * bar requests map to full screen, while translucent and transparent modes keep the base
 * behaviour.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.crypto.CryptoFacade;
import app.statusbar.StatusBarCallback;
import app.statusbar.StatusBarHandler;
import app.util5.ScreenUtils2;

@RequiresApi(api = Build.VERSION_CODES.O)
public class WindowFlagHelper extends StatusBarHandler {

    private static final String TAG = "";

    /**
     * Overwritten by each isNavigationBarVisible call and not read elsewhere here.
     */
    private Class targetClass;
    private Method method;

    @Override
    public void setLightStatusBar(Activity activity, StatusBarCallback callback) {
        setFullScreen(activity, callback);
    }

    @Override
    public void setTranslucentStatusBar(Activity activity, StatusBarCallback callback) {
        super.setTranslucentStatusBar(activity, callback);
    }

    @Override
    public boolean isNavigationBarVisible(Window window) {
        if (window == null) {
            return false;
        }
        ClassLoader classLoader = window.getContext().getClassLoader();
        boolean result = false;
        try {
            // static boolean method of a class loaded by name, called with 32
            targetClass = classLoader.loadClass(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            method = targetClass.getMethod(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), int.class);
            // invoke passes the Class object as receiver, which a static method ignores; any
            // Throwable, such as a missing class or method, leaves the result false.
            result = (boolean) method.invoke(targetClass, 32);
        } catch (Throwable ignored) {
        }
        return result;
    }

    @Override
    public int getStatusBarHeight(Window window) {
        // Returns 0 without a cutout, else the ScreenUtils2 height.
        if (!isNavigationBarVisible(window)) {
            return 0;
        }
        return ScreenUtils2.getStatusBarHeight(window.getContext());
    }


    @Override
    public void setFullScreen(Activity activity, StatusBarCallback callback) {
        super.setFullScreen(activity, callback);
        if (isNavigationBarVisible(activity.getWindow())) {
            ScreenUtils2.applyWindowFlags(activity.getWindow());
        }
    }

    @Override
    public void setTransparentStatusBar(Activity activity, StatusBarCallback callback) {
        super.setTransparentStatusBar(activity, callback);
    }

}
