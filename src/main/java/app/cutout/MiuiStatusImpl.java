package app.cutout;

import android.content.res.Resources;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.statusbar.StatusBarHandler;
import app.util5.ScreenUtils2;
import ucab.ReflectiveLookup;

/**
 * Notch of MIUI phones before Android P: the system property ro.miui.notch is 1 on such phones.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class MiuiStatusImpl extends StatusBarHandler {

    @Override
    public boolean isNavigationBarVisible(Window window) {
        return "1".equals(ReflectiveLookup.getInstance().getProperty("ro.miui.notch"));
    }

    @Override
    public int getStatusBarHeight(Window window) {
        if (!isNavigationBarVisible(window)) {
            return 0;
        }
        Resources res = window.getContext().getResources();
        int id = res.getIdentifier("notch_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : ScreenUtils2.getStatusBarHeight(window.getContext());
    }
}
