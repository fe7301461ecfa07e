/*
 * Lets callers reach the hosting Activity or Fragment and show an error message with its code.
 */
package app.ads.callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 宿主环境接口（Activity / Fragment）
 */
public interface HostContext {
    Activity getActivity();
    Fragment getFragment();
    void showError(String msg, int code);
}
