package timer;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 等待广告比价期间在页面上显示加载中
 */
public class AdEventListener {
    private static final AdEventListener INSTANCE = new AdEventListener();

    public static AdEventListener getInstance() {
        return INSTANCE;
    }

    public ItemHolder createHolder(Activity activity) {
        return new ItemHolder(activity);
    }

    public static class ItemHolder {
        private final Activity activity;
        private ProgressDialog dialog;

        ItemHolder(Activity activity) {
            this.activity = activity;
        }

        public void start() {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
                dialog.setCancelable(false);
            }
            dialog.show();
        }

        public void clear() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
