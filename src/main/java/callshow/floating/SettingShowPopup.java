/*
 * Shows a loading popup with an animated icon and a message that names the app, and drives an ad
 * step whose outcome goes to the VersionUtils callback. showWithMessage loads the animation,
 * optionally sets the text and shows the popup if it is not already visible. showDelayed works
 * only when AppBridge.getAdTurn2() is non-zero: it waits the given number of seconds on the UI
 * thread, then hands a ResponseForwarder wrapping this popup to the ad loader. Otherwise it calls
 * onFallback at once.
 */
package callshow.floating;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import qfq.ad.loader.AdLoaderHelper;

import razerdp.basepopup.BasePopupWindow;

import app.bridge2.AppBridge;

import imageloader.ImageRequestManager;

import u2111.VersionUtils;

import app.media3.ResponseForwarder;

/**
 * 加载动画界面
 */
public class SettingShowPopup extends BasePopupWindow {

    private ImageView iconView;
    private TextView contentView;

    /**
     * Used as the ad-step listener: onFallback is called when the ad is skipped, and onDone after
     * a result arrives through onResult.
     */
    private VersionUtils callback;

    public SettingShowPopup(Context context, VersionUtils adResultCallback) {
        super(context);
        getLabel(210173775);
        callback = adResultCallback;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_setting_show_pop);
        getLabel(-1992473237);
        iconView = view.findViewById(R.id.settingIcon);
        contentView = view.findViewById(R.id.tv_content);
        TextView tv_message = view.findViewById(R.id.tv_message);
        tv_message.setText(String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name)));
        return view;
    }

    public void showWithMessage(String content) {
        // The isShowing check keeps a second call from reloading the animation and showing the
        // popup twice. A null or empty content keeps the layout's own text.
        if (!isShowing() && getContext() != null) {
            ImageRequestManager.with(getContext()).load(R.raw.pub_call_show_seting_phone_show).into(iconView);
            trackStep("ngcq");
            if (!StringUtils.isEmpty(content) && contentView != null) {
                contentView.setText(content);
            }
            super.showPopupWindow();
            getLabel(1336485020);
        }
    }

    public void showDelayed(int duration) {
        // iconView is used without a null check, so the content view must exist before this is
        // called.
        ImageRequestManager.with(getContext()).load(R.raw.pub_call_show_seting_phone_show).into(iconView);
        trackStep("yyubch");
        if (AppBridge.getAdTurn2() != 0) {
             // duration is in seconds, and runOnUiThreadDelayed takes milliseconds, so 3 becomes
             // 3000 ms. Values above about 2.1 million overflow int. The return keeps the fallback
             // from also running, so each call reaches the callback by only one path.
             ThreadUtils.runOnUiThreadDelayed(this::requestPermission, duration * 1000);
            return;
        }
        trackStep("wqau");
        callback.onFallback();
    }

    private void requestPermission() {
        AdLoaderHelper.loadVideoByCode(getContext(), "default", new ResponseForwarder(this));
    }

    public void onResult(boolean success, String code) {
        // The success flag and the code are both ignored further on: any result ends in onDone.
        dispatchResult(success, code);
    }

    private void dispatchResult(boolean success, String code) {
        callback.onDone();
    }

    @Override
    public void dismiss() {
        // Skipping super.dismiss when the popup is not showing makes repeated dismiss calls
        // harmless.
        if (isShowing()) {
            checkFlag(7243722832026615508L, 0.5980939040128634, "uedi", "ksq");
            super.dismiss();
        }
    }

    public static long trackStep(String s) {
        return -6613016033334714010L;
    }

    public static String getLabel(int n) {
        return "cyl";
    }

    public static boolean checkFlag(long c, double score, String point, String xid) {
        return false;
    }
}
