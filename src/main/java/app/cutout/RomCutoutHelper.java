/*
 * Handles the status bar on API 26 and later, deciding cutout presence by comparing a property
 * read through ReflectiveLookup with a decrypted expected value. Height comes from ScreenUtils2
 * when a Settings.Global flag is 1. Otherwise it comes from a dimension resource found by
 * decrypted name, with ScreenUtils2 as fallback. Transparent mode invokes a Window method found by
 * reflection with layout flags, and full screen is transparent mode plus applyWindowFlags when a
 * cutout is reported.
 */
package app.cutout;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.statusbar.StatusBarCallback;
import app.statusbar.StatusBarHandler;
import app.crypto.CryptoFacade;
import ucab.ReflectiveLookup;
import app.util5.ScreenUtils2;

@RequiresApi(api = Build.VERSION_CODES.O)
public class RomCutoutHelper extends StatusBarHandler {

    private static final String TAG = "";

    @Override
    public boolean isNavigationBarVisible(Window window) {
        // equals is called on the expected value, so a null property simply compares false.
        return CryptoFacade.decrypt(new byte[]{}, new byte[]{})
                .equals(ReflectiveLookup.getInstance().getProperty(CryptoFacade.decrypt(new byte[]{}, new byte[]{})));
    }

    @Override
    public int getStatusBarHeight(Window window) {
        if (!isNavigationBarVisible(window)) {
            return 0;
        }

        // The cutout check does not use the window, so a null window can reach this point and gets
        // 0.
        if (window != null) {
            Context context = window.getContext();
            int statusBarHeight = 0;
            if (isSettingEnabled(window.getContext())) {
                statusBarHeight = ScreenUtils2.getStatusBarHeight(context);
            } else {
                statusBarHeight = getStatusBarHeight(context);
            }
            return statusBarHeight;
        }
        return 0;
    }

    /**
     * Reads the dimension resource in pixels when its id resolves (> 0), else uses the
     * ScreenUtils2 value.
     */
    private int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        String name = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        String defType = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        String defPackage = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        int resourceId = context.getResources().getIdentifier(name, defType, defPackage);
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            statusBarHeight = ScreenUtils2.getStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    @Override
    public void setFullScreen(Activity activity, StatusBarCallback callback) {
        // Transparent handling runs first; the extra window flags are added only when a cutout is
        // reported.
        setTransparentStatusBar(activity, callback);
        if (isNavigationBarVisible(activity.getWindow())) {
            ScreenUtils2.applyWindowFlags(activity.getWindow());
        }
    }

    @Override
    public void setTransparentStatusBar(Activity activity, StatusBarCallback callback) {
        super.setTransparentStatusBar(activity, callback);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isNavigationBarVisible(activity.getWindow())) {
                // 1280 | 512 gives 1792, passed as the single int argument.
                int visibility = 1280 | 512;
                try {
                    // Window method looked up by reflection, called with the flags
                    String methodName = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
                    // The method is looked up on Window with one int parameter; if it is absent,
                    // the exception is printed and nothing else changes.
                    Method method = Window.class.getMethod(methodName, new Class[]{int.class});
                    if (!method.isAccessible()) {
                        method.setAccessible(true);
                    }
                    method.invoke(activity.getWindow(), visibility);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * True only when the global setting holds 1; an absent setting defaults to 0 and gives false.
     */
    private boolean isSettingEnabled(Context mContext) {
        ContentResolver resolver = mContext.getContentResolver();
        String name = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        int val = Settings.Global.getInt(resolver, name, 0);
        return val == 1;
    }

}
