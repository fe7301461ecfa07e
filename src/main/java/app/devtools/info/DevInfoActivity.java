/*
 * Shows a developer diagnostics screen whose content stays hidden until a password typed into a
 * text field passes a hash check. The confirm button runs checkPassword, which on a match calls
 * showAppInfo and then hides the input and the button. showAppInfo fills one text view with
 * identifiers and versions and five InfoListView panels with config data, three of them through
 * asynchronous callbacks. Tapping the text view or any list value copies it to the clipboard.
 * Separately, a tap counter on a toggle view, kept in clickCount and lastClickTime, clears stored
 * login info after seven quick taps.
 */
package app.devtools.info;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.login.LoginManager;
import app.sdk.base.ResourceIds;
import app.sdk.base.devtools.widget.InfoListView;
import app.sdk.base.devtools.widget.item.ValueItem;

import app.bridge2.AppBridge;
import app.ads.NavRouter;

import app.util5.ToastUtil;

import app.ads5.AdSdkManager;

import app.splash2.SplashManager;

import app.config5.PullUpAppConfigApi;
import app.config5.AppJsonConfigApi;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 信息展示页面.
 */
public class DevInfoActivity extends AppCompatActivity {

    // 连点检测
    private int clickCount = 0;
    /**
     * Starts at 0, so the first tap always lies far more than 800 ms past it and sets clickCount
     * to 1.
     */
    private long lastClickTime = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById lookup below, or those lookups find no
        // views.
        setContentView(ResourceIds.layout.activity_qfq_test);
        
        // 密码校验按钮，校验通过后展示信息
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.btn_positive), this::checkPassword);

        // The tap counter is wired here, so it works without the password being entered.
        setupToggleClick();
    }

    // ================================= 功能代码区 ================================================

    /**
     * 密码校验通过后展示应用信息
     */
    private void showAppInfo() {
        TextView appInfoTv = (TextView) findViewById(ResourceIds.id.tv_app_info);
        // Each line is "label: value" with values appended as they come, so a null value shows as
        // the text "null"; the whole block is copied when the view is clicked.
        StringBuilder s = new StringBuilder("应用信息:").append("\n")
                .append("appId: ").append(AppBridge.getOrderId()).append("\n")
                .append("packageName: ").append(getPackageName()).append("\n")
                .append("channelId: ").append(LoginManager.getInstance().getConfig().resolveKey()).append("\n")
                .append("umengChannel: ")
                .append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                .append("\n")
                .append("memberId: ").append(NavRouter.getModelId()).append("\n")
                .append("token: ").append(NavRouter.getChannel()).append("\n")
                .append("sdkVersion: ").append(ads.adapter.SdkConfig2.VERSION_NAME).append("\n")
                .append("componentVersion: ").append("nbppfqunxq5.mleijqqbi0.vqtfa1").append("-").append("5.5.8").append("\n")
                .append("ExAdVersion: ").append(getExAdVersion()).append("\n")
                .append("hasDaemon: ").append(isDaemonPresent()).append("\n")
                .append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n")
                .append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        appInfoTv.setText(s);
        bindCopyClick(appInfoTv);

        InfoListView templateInfoListView = (InfoListView) findViewById(ResourceIds.id.rv_template_info);
        templateInfoListView.setTextSize(16F);
        // If serialization gives an empty string the list stays unfilled, but the copy listener is
        // still attached.
        String jsonString = QfqStringUtil.toJson(ads4.AdSdkManager.getRewardApi().getConfig());
        if (!TextUtils.isEmpty(jsonString)) {
            templateInfoListView.setJsonText(jsonString);
        }
        setCopyListener(templateInfoListView);

        InfoListView msdkInfoListView = (InfoListView) findViewById(ResourceIds.id.rv_ad_info);
        msdkInfoListView.setTextSize(16F);
        // Uses a cached string directly as JSON instead of requesting fresh data.
        String adJsonString = AppBridge.getCachedString();
        if (!TextUtils.isEmpty(adJsonString)) {
            msdkInfoListView.setJsonText(adJsonString);
        }
        setCopyListener(msdkInfoListView);

        InfoListView functionInfoListView = (InfoListView) findViewById(ResourceIds.id.rv_function_info);
        functionInfoListView.setTextSize(16F);
        // The list is filled only when the callback fires; the copy listener below is attached at
        // once, so it covers the items whenever they arrive.
        SplashManager.loadConfig(response -> {
            String jsonString1 = QfqStringUtil.toJson(response);
            if (!TextUtils.isEmpty(jsonString1)) {
                functionInfoListView.setJsonText(jsonString1);
            }
        });
        setCopyListener(functionInfoListView);
        
        InfoListView functionInfoListView2 = (InfoListView) findViewById(ResourceIds.id.rv_function_info2);
        functionInfoListView2.setTextSize(16F);
        // These two callbacks pass data objects to addData instead of JSON text, and skip a null
        // result.
        PullUpAppConfigApi.getInstance().requestData(data -> {
            if (data != null) {
                functionInfoListView2.addData(data);
            }
        });
        setCopyListener(functionInfoListView2);

        InfoListView withdrawInfoListView = (InfoListView) findViewById(ResourceIds.id.rv_withdraw_info);
        withdrawInfoListView.setTextSize(16F);
        AppJsonConfigApi.getInstance().requestData(data -> {
            if (data != null) {
                withdrawInfoListView.addData(data);
            }
        });
        setCopyListener(withdrawInfoListView);
    }

    /**
     * 设置点击复制监听.
     *
     * @param infoRv 列表
     */
    private void setCopyListener(InfoListView infoRv) {
        infoRv.setOnValueClickListener(this::onValueClicked);
    }

    private String getExAdVersion() {
        MMKV kv = MMKV.defaultMMKV();
        // Whatever is stored under this key goes into the info text unchanged.
        return kv.decodeString("ev");
    }

    /**
     * 连点检测.
     * 每次点击间隔不超过800ms且连续点击7次时，清除微信登录信息并提示重新打开APP.
     *
     * @param lastV 被点击的控件
     */
    private void onSecretTap(View lastV) {
        long now = System.currentTimeMillis();
        // A gap over 800 ms restarts the count at 1, while a gap of exactly 800 ms continues it.
        // Taps at 0, 500 and 1200 ms give counts 1, 2 and 3, since the last gap is 700 ms, so
        // seven taps need six gaps of at most 800 ms each.
        if (now - lastClickTime > 800) {
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                // Resetting to 0 means a fast streak that goes on must reach seven more taps
                // before triggering again.
                clickCount = 0;
                // 清除微信登录信息
                LoginManager.getInstance().clearWeChatLoginInfo(getApplicationContext());
                // Sets the flag after the login info is cleared; the toast then asks the user to
                // reopen the app.
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtil.showShortToast("请重新打开APP");
            }
        }
        lastClickTime = now;
    }

    private void checkPassword() {
        EditText pwdEt = findViewById(ResourceIds.id.edit_pwd);
        String pwsInputStr = pwdEt.getText().toString();
        // The input is MD5-hashed and compared case-insensitively with a fixed hex digest. On a
        // mismatch nothing happens: no message is shown and the field keeps its text.
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(pwsInputStr))) {
            showAppInfo();
            // Once both controls are hidden the check cannot be run again, so showAppInfo runs at
            // most once per screen instance.
            findViewById(ResourceIds.id.edit_pwd).setVisibility(View.GONE);
            findViewById(ResourceIds.id.btn_positive).setVisibility(View.GONE);
        }
    }

    /**
     * item 被点击回调.
     *
     * @param item 被点击的 item
     */
    private void onValueClicked(ValueItem item) {
        // Copies only the item's right-hand text, the value, not its label.
        CharSequence rightText = item.getRightText();
        copyToClipboard(rightText);
    }

    // ================================= 文字点击复制 ==============================================

    /**
     * 使得文字点击可以复制到剪切板.
     *
     * @param tv textView
     */
    private void bindCopyClick(TextView tv) {
        // Reads the text at click time, so the copy matches whatever the view shows then.
        tv.setOnClickListener(v -> copyTextOnClick(tv, v));
    }

    /**
     * 文本点击回调，将文本复制到剪切板.
     *
     * @param tv textView
     * @param v  view
     */
    private void copyTextOnClick(TextView tv, View v) {
        CharSequence text = tv.getText();
        copyToClipboard(text);
    }

    /**
     * 复制文本到剪切板.
     *
     * @param text text
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        if (clipboard != null) {
            ClipData clipData = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(DevInfoActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    // ================================= 启动 activity =============================================

    /**
     * 启动本页面.
     * @param context 上下文，为 null 时不启动
     */
    public static void launch(Context context) {
        // A null context returns silently without starting anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DevInfoActivity.class);
        // NEW_TASK allows a context that is not an Activity, such as the application context, to
        // start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    

    private boolean isDaemonPresent() {
        boolean presence = false;

        try {
            // Presence means only that a class of this name can be loaded; any Exception from the
            // lookup leaves the result false.
            Class.forName("androidx.tool.kit.cp");
            presence = true;
        } catch (Exception ignored) {}

        return presence;
    }

    /**
     * 为切换入口设置连点监听.
     */
    private void setupToggleClick() {
        View toggleWechatTv = findViewById(ResourceIds.id.toogle_wechat_tv);
        // onSecretTap receives the clicked view but does not use it; only the tap timing matters.
        toggleWechatTv.setOnClickListener(this::onSecretTap);

    }
}
