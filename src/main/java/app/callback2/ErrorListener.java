/*
 * Callbacks for an error, given as a code and message, and for completion with a ShowPage.
 */
package app.callback2;

import app.model4.ShowPage;

/**
 * 错误监听器
 */
public interface ErrorListener {
    public void onError(int errorCode, String errorMsg);

    public void onFinished(ShowPage page);
}
