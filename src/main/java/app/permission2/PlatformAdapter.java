/*
 * Adapts a Listener to a SplashManager. A state change forwards its flag, with the stored
 * Application, to SplashManager.registerLifecycle. An error passes this adapter and the message to
 * EventDispatcher.dispatch. Both collaborators are fixed at construction and never change.
 */
package app.permission2;

import android.app.Application;

import app.privacy.SplashManager;

import widget.EventDispatcher;
import widget.Listener;

public final class PlatformAdapter implements Listener {

    public final SplashManager splashManager;
    public final Application application;

    public PlatformAdapter(SplashManager manager, Application application) {
        this.splashManager = manager;
        this.application = application;
    }

    @Override public final void onStateChanged(boolean enabled) {
        splashManager.registerLifecycle(application, enabled);
    }

    @Override public void onError(String message) {
        EventDispatcher.dispatch(this, message);
    }
}
