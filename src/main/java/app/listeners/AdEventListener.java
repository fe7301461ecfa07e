package app.listeners;

import android.content.Context;
import android.view.View;

/**
 * Status views for loading pages: a factory makes the view for a state, a holder gives it the
 * context and the retry action.
 */
public final class AdEventListener {

    private AdEventListener() {
    }

    public interface ItemViewFactory {
        /**
         * The view for state, reusing convertView when it fits.
         */
        View getView(ItemHolder holder, View convertView, int state);
    }

    public static class ItemHolder {
        private final Context context;
        private final Runnable retryAction;

        public ItemHolder(Context context, Runnable retryAction) {
            this.context = context;
            this.retryAction = retryAction;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryAction() {
            return retryAction;
        }
    }
}
