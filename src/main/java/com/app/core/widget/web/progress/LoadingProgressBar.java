package com.app.core.widget.web.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Spinner of the loading overlay that remembers how loading ended.
 */
public class LoadingProgressBar extends ProgressBar {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private Status status = Status.Loading;

    public LoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Loading is over: the spinner stops and hides.
     */
    public void finish() {
        setIndeterminate(false);
        setVisibility(View.GONE);
    }

    /**
     * Back to the starting look: a visible, running spinner.
     */
    public void reset() {
        setVisibility(View.VISIBLE);
        setIndeterminate(true);
    }
}
