package loading;

import android.content.Context;
import android.view.View;

/**
 * Loading-state views of a page: a factory makes the view for a state, the holder gives it the
 * page's context and the task that retries loading.
 */
public class AdEventListener {

    public interface ItemViewFactory {
        View getView(ItemHolder holder, View convertView, int viewType);
    }

    public static class ItemHolder {
        private final Context context;
        private final Runnable retryTask;

        public ItemHolder(Context context, Runnable retryTask) {
            this.context = context;
            this.retryTask = retryTask;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }
    }
}
