/*
 * Shared Listener instance that forwards errors to EventDispatcher.dispatch with itself as
 * listener and passes state changes to LoginManager.updatePrivacy.
 */
package widget;

import app.login.LoginManager;

public final class WidgetListener implements Listener {
    public static final WidgetListener instance = new WidgetListener();

    @Override
    public void onError(String message) {
        EventDispatcher.dispatch(this, message);
    }

    @Override
    public final void onStateChanged(boolean state) {
        LoginManager.updatePrivacy(state);
    }
}
