package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * Lets any screen ask the main screen to switch its bottom tab: putValue(tab name) reaches the
 * one observer the main screen registered, on the main thread.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Observer<String> observer;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(Observer<String> observer) {
        this.observer = observer;
    }

    public void removeObserver() {
        observer = null;
    }

    public void putValue(String tabName) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(tabName);
        } else {
            handler.post(() -> dispatch(tabName));
        }
    }

    private void dispatch(String tabName) {
        Observer<String> current = observer;
        if (current != null) {
            current.onChanged(tabName);
        }
    }
}
