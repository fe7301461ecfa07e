/*
 * Adapts a BaseHomeActivity to the Listener interface. Error messages go to EventDispatcher with
 * this object as the source, and state changes go straight to the activity's setActive.
 */
package build.config;

import app.sdk.base.BaseHomeActivity;

import widget.EventDispatcher;
import widget.Listener;

public final class ForwardingLogger
implements Listener
{
    public final BaseHomeActivity delegate;

    public ForwardingLogger(BaseHomeActivity delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void onError(String msg) {
        EventDispatcher.dispatch(this, msg);
    }

    @Override
    public final void onStateChanged(boolean active) {
        delegate.setActive(active);
    }
}
