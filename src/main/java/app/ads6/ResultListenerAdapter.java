/*
 * Routes a finished ShowPage lookup to DramaGuideActivity.onDramaListResult and hands errors, with
 * their code and message, to ErrorLogger, so failures never reach the activity through this
 * adapter.
 */
package app.ads6;

import drama.guide.DramaGuideActivity;

import app.callback2.ErrorListener;
import app.callback2.ErrorLogger;
import app.model4.ShowPage;

public final class ResultListenerAdapter implements ErrorListener {

    public final DramaGuideActivity delegate;

    public ResultListenerAdapter(DramaGuideActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFinished(ShowPage showPage) {
        delegate.onDramaListResult(showPage);
    }

    @Override
    public void onError(int code, String message) {
        ErrorLogger.logError(this, code, message);
    }
}
