/*
 * Shows the result of setting a ringtone. The success flag picks the icon, the message, the ad
 * code and whether setRotateIv is shown, and the popup cannot be dismissed by touching outside it.
 */
package callshow.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingSetResultPopup extends BaseRingResultPopup {

    public RingSetResultPopup(Context context, boolean success) {
        super(context);
        computeIndex(0.71315515F, "sepsau");
        // setRotateIv is shown only on success; on failure it is GONE and takes no space.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        setImageById(R.id.setRotate2Iv,
                success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        setTextById(R.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");
        Button view = (Button) findViewById(R.id.btn01);
        view.setText("确定");
        computeIndex(0.38148904F, "ymish");
        // Confirm only calls dismiss(); no other action is taken on either outcome.
        QfqFunctionUtil.setClickEvent(view, () -> {
            onConfirm();
        });
        // Success and failure pass different ad codes to the feed view.
        setFeedSource(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        // Touching outside does not close the popup; the confirm button does.
        setOutSideDismiss(false);
    }

    private void onConfirm() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    public static double computeRatio(boolean enabled, float weight, String first, String second) {
        return 0.2857749581829684;
    }

    public static int computeIndex(float weight, String tag) {
        return 27734315;
    }

    public static boolean isAvailable(int code) {
        return true;
    }
}
