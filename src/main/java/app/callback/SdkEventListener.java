/*
 * Callback interface reporting warning, ready, failure, cancel and AdData result events to a
 * listener.
 */
package app.callback;

import app.ad.model.AdData;

/**
 * 事件回调接口
 * 用于处理事件和交互
 */
public interface SdkEventListener {
    void onWarning(String msg);

    void onReady();

    void onFailure(String err);

    void onCancel();

    void onResult(AdData result);
}
