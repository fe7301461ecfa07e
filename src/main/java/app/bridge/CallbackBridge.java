/*
 * Adapts widget Listener callbacks to the app: errors go to EventDispatcher.dispatch with this
 * bridge as the source, and state changes become a requestReinit call on the held application.
 */
package app.bridge;

import app.sdk.base.BaseApplication;

import widget.EventDispatcher;
import widget.Listener;

public final class CallbackBridge implements Listener {
    public final BaseApplication delegate;

    public CallbackBridge(BaseApplication app) {
        delegate = app;
    }

    @Override
    public void onError(String message) {
        EventDispatcher.dispatch(this, message);
    }

    @Override
    public final void onStateChanged(boolean state) {
        delegate.requestReinit(state);
    }
}
