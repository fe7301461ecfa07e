package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.ads5.AdSdkManager;
import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.RemoteConfig;

/**
 * 激励视频播放时的提示：文字取自服务端模板，视频结束、跳过或出错时收起
 */
public class TipDialog {
    private Context context;
    private String text;
    private Toast toast;

    /**
     * 初始化激励视频提示
     */
    public void init(Activity activity) {
        if (activity == null) {
            return;
        }
        context = activity.getApplicationContext();
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        RemoteConfig template = config == null ? null : config.getTemplate();
        text = template == null ? null : template.getRewardVideoTips();
    }

    public void show() {
        if (context == null || StringUtils2.isBlank(text)) {
            return;
        }
        toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.show();
    }

    public void dismiss() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
