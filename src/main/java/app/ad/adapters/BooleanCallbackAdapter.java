/*
 * Passes a Listener's state changes to BaseMainActivity.onLoginResult and sends error messages,
 * along with this adapter, through EventDispatcher.dispatch.
 */
package app.ad.adapters;

import com.app.main.feature.home.BaseMainActivity;

import widget.EventDispatcher;
import widget.Listener;

/**
 * Boolean回调适配器
 */
public final class BooleanCallbackAdapter implements Listener {
    public final BaseMainActivity target;
    /**
     * Fixed at construction and sent as the first argument of every onLoginResult call.
     */
    public final boolean nfcAvailable;

    public BooleanCallbackAdapter(BaseMainActivity target, boolean nfcAvailable) {
        this.target = target;
        this.nfcAvailable = nfcAvailable;
    }

    @Override
    public void onError(String message) {
        EventDispatcher.dispatch(this, message);
    }

    @Override
	public final void onStateChanged(boolean active) {
		target.onLoginResult(nfcAvailable, active);
	}
}
