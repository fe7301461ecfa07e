package risk;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 风控提示弹窗：显示在当前最上层的页面上，exitNow 时确认后退出应用
 */
public class RiskAlertManager {
    private static final RiskAlertManager INSTANCE = new RiskAlertManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlertDialog dialog;

    public static RiskAlertManager getInstance() {
        return INSTANCE;
    }

    public void show(boolean exitNow, String title, String message) {
        handler.post(() -> {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity == null || activity.isFinishing() || (dialog != null && dialog.isShowing())) {
                return;
            }
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(!exitNow)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        if (exitNow) {
                            ActivityUtils.finishAllActivities();
                        }
                    })
                    .show();
        });
    }
}
