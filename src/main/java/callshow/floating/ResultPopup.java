/*
 * Shows a result popup in three variants that share one layout, with the variant chosen by
 * constructor: the outcome of setting a call show, the outcome of setting a ringtone, and a
 * failure that asks for storage permission. Each constructor fills the image, title text, button
 * label and feed-ad code from its success flag. Each one then turns off dismiss-on-outside-tap, so
 * only the on-screen controls close it. The constructors call findViewById directly, so the
 * content view from onCreateContentView must already exist when they run.
 */
package callshow.floating;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import ad.view.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

import u2111.ResultCallback;
import permission.StoragePermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class ResultPopup extends BasePopupWindow {

    /**
     * Holds the outcome this popup was built for. The storage-permission constructor always sets
     * it to false.
     */
    private boolean success;

    /**
     * 来电秀设置结果界面
     */
    public ResultPopup(Context context, boolean success, ResultCallback callback, boolean type) {
        super(context);
        this.success = success;
        Button button = findViewById(R.id.btn01);
        // On success the rotating decoration is shown and the success drawable is used. On failure
        // the decoration is GONE, taking no space, and the failure mipmap is shown instead.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        trackEvent("tpwhmcpha");
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        ((TextView) findViewById(R.id.tv01)).setText(success ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        ((TextView) findViewById(R.id.tv02)).setVisibility(success ? View.VISIBLE : View.GONE);
        button.setText("确定");
        // All click wiring goes through QfqFunctionUtil.setClickEvent, which takes no-argument
        // handlers. That is why onConfirmClicked and the other handlers here have no View
        // parameter.
        QfqFunctionUtil.setClickEvent(button, this::onConfirmClicked);
        trackEvent("tyfih");

        // Only a failure gets a visible close icon, as a second way out besides the confirm
        // button. On success the icon keeps whatever visibility the layout gives it.
        if (!success) {
            ImageView iv = findViewById(R.id.iv_close);
            iv.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(iv, this::onCloseClicked);
        }

        computeScore(2629204219249658647L, 0.40888940743377145);

        FeedAdView feedAdView =findViewById(R.id.feed_view);
        // One of two ad codes is passed, depending on the outcome, so success and failure screens
        // request different feed ads.
        feedAdView.setAdCode(success ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");

        // With outside taps disabled, the confirm button and, on failure, the close icon are the
        // on-screen ways to close the popup.
        setOutSideDismiss(false);
    }

    private void onCloseClicked() {
        dismiss();
        computeScore(6538481622445379294L, 0.2973157177065089);
    }

    private void onIgnoreClicked() {
        dismiss();
        computeRatio(0.581947595702123, 0.33486992f, 0.19758771037752387, 0.602308413892373);
    }

    /**
     * 铃声设置结果界面
     */
    public ResultPopup(Context context, boolean success, boolean type) {
        // Unlike the call-show variant, a failure here shows no close icon, and tv02 is left as
        // the layout defines it. The confirm button is then the only on-screen control that closes
        // it.
        super(context);
        computeScore(1669992414692345964L, 0.6978286795421017);
        this.success = success;
        Button button = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);

        resetState();
        ((TextView) findViewById(R.id.tv01)).setText(success ? "铃声设置成功！" : "铃声设置失败");
        button.setText("确定");
        QfqFunctionUtil.setClickEvent(button, this::onDismissClicked);


        FeedAdView feedAdView =findViewById(R.id.feed_view);
        feedAdView.setAdCode(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        trackEvent("ubck");
        setOutSideDismiss(false);
    }

    private void onDismissClicked() {
        dismiss();
    }

    /**
     * This variant is always a failure screen. Its button hands off to the permission callback,
     * while the close icon only dismisses.
     */
    public ResultPopup(Context context, StoragePermissionCallback callback) {
        super(context);
        computeRatio(0.4095282468724456, 0.3847472f, 0.6940744851786685, 0.23392575476507305);
        this.success = false;

        Button button = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.pub_call_show_ic_set_failure);

        resetState();
        ((TextView) findViewById(R.id.tv01)).setText("没有权限、网络差\n会导致设置失败！");
        button.setText("前往开启存储权限");

        ImageView iv = findViewById(R.id.iv_close);
        iv.setVisibility(View.VISIBLE);
        trackState("gkii", true);
        QfqFunctionUtil.setClickEvent(iv, this::onIgnoreClicked);
        // The lambda captures the callback, so the grant handler can reach it without a field.
        QfqFunctionUtil.setClickEvent(button, () -> onGrantClicked(callback));
        trackState("ohxhpvg", true);
    }

    private void onGrantClicked(StoragePermissionCallback callback) {
        // A null callback skips the permission hand-off, but the popup is still dismissed.
        if (callback != null) {
            trackEvent("etehy");
            callback.onConfirm();
        }
        dismiss();
    }

    private void onConfirmClicked() {

        dismiss();

        computeScore(7312274776731937470L, 0.8154990789862381);
    }


    /**
     * All three constructors fill this same layout and differ only in the texts, images and
     * handlers they set.
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pub_call_show_layout_set_ring_result_pop);
    }

    public static void resetState() {
    }

    public static double computeScore(long n1, double n2) {
        return 0.17511180809063664;
    }

    public static double computeRatio(double n1, float n2, double n3, double n4) {
        return 0.5015273591897442;
    }

    public static float trackEvent(String s) {
        return 0.89021575f;
    }

    public static void trackState(String s, boolean b) {
    }
}
