package callback;

import app.splash.SplashActivity;

import widget.EventDispatcher;
import widget.Listener;

/**
 * 登录结果回调适配器：状态变化交给启动页
 */
public final class AbTestManager implements Listener {
    public final SplashActivity target;

    public AbTestManager(SplashActivity target) {
        this.target = target;
    }

    @Override
    public void onError(String message) {
        EventDispatcher.dispatch(this, message);
    }

    @Override
    public final void onStateChanged(boolean success) {
        target.requestLoginState(success);
    }
}
