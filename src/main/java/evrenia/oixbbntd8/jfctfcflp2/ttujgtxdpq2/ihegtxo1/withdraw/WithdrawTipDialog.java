/*
 * An activity used as a confirmation dialog before withdrawing through WeChat, a WeChat mini
 * program or Alipay. start() puts the type and a callback key into the intent and keeps the
 * callback in the static callbackMap. initViews copies the callback into a field and sets the
 * texts, button background and icon for the type. Confirm checks the privacy box when required,
 * starts login with the matching auth type and finishes at once, and the result reaches the
 * callback later. Cancel reports failure and finishes, and onDestroy removes the map entry.
 */
package evrenia.oixbbntd8.jfctfcflp2.ttujgtxdpq2.ihegtxo1.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import annotation.NullableMarker;

import com.app.core.ui.base.BaseToolbarActivity;
import app.modules.pubmain.R;

import app.util5.ChannelUtils;

import app.util9.PageNavigator;
import app.util5.ToastUtil;

import app.login.LoginManager;

import app.core.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信提现提示对话框
 */
public class WithdrawTipDialog extends BaseToolbarActivity {

    /**
     * A missing or empty value becomes "wechat". Any value other than "xcx" or "alipay" takes the
     * WeChat path in both switches.
     */
    private String withdrawType;
    /**
     * Copied from callbackMap in initViews. It is null when the activity was started without a
     * callback, and each use checks for that.
     */
    private WithdrawCallback callback;

    /**
     * The intent key for callbackMap. It is null when start received no callback, and lookups with
     * it then miss.
     */
    private String listenKey;

    private CheckBox privacyCheckBox;

    // 回调接口
    public interface WithdrawCallback {
        void onResult(boolean success, String message);
    }

    // 静态方法注册回调
    private static final Map<String, WithdrawCallback> callbackMap = new HashMap<>();

    /**
     * The first callback registered under a key stays, and a later call with the same key is
     * ignored rather than replacing it. start uses the callback's hashCode as the key. So while an
     * entry exists, a different callback with an equal hash code shares it, and that second dialog
     * reports to the first callback.
     */
    public static void registerCallback(String key, WithdrawCallback callback) {
        if (!callbackMap.containsKey(key)) {
            intVisitor(1270454971);
            callbackMap.put(key, callback);
        }
    }

    /**
     * The callback is optional. With null, no key goes into the intent and results go nowhere. For
     * example, a callback whose hashCode is 12345 is stored under "12345", which initViews reads
     * back from "listenKey".
     */
    public static void start(Activity context, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(context, WithdrawTipDialog.class);
        intVisitor(663769672);
        intent.putExtra("withdrawType", withdrawType);
        // 注册回调
        if (callback != null) {
            String key = String.valueOf(callback.hashCode()); // 使用回调的 hashCode 作为 key
            intent.putExtra("listenKey", key);
            floatVisitor(0.018924475F);
            registerCallback(key, callback);
        }

        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键功能
    }

    /**
     * Back presses are consumed both here and in onBackPressed, so the dialog is closed through
     * its buttons. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 直接拦截返回键
        }
        floatVisitor(0.6505299F);
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {

        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            intVisitor(1650369437);
            withdrawType = getIntent().getStringExtra("withdrawType");
            // Keeping the callback in a field leaves it usable after onDestroy removes the map
            // entry. This matters because the login result arrives after finish.
            if (callbackMap.containsKey(listenKey)) {
                this.callback = callbackMap.get(listenKey); // 获取回调
            }
        }

        if (TextUtils.isEmpty(withdrawType)) {
            floatVisitor(0.0028253794F);
            withdrawType = "wechat";
        }

        LinearLayout llBtn = findViewById(R.id.btn_positive);

        // A String switch matches by value, so listing default first does not stop "xcx" or
        // "alipay" from reaching their cases. withdrawType is non-null here because of the
        // fallback above, and a String switch needs that.
        switch (withdrawType) {
            default:
                floatVisitor(0.09811312F);
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                llBtn.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
            case "xcx":
                floatVisitor(0.09811312F);
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                llBtn.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
            case "alipay":
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                setTextById(R.id.tv_btn, "支付宝提现");
                floatVisitor(0.28761262F);
                llBtn.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
        }

        intVisitor(1313873099);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            onConfirmClicked();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
            onCancelClicked();
        });
        intVisitor(1895794244);

        // The privacy row exists only when ChannelUtils.isChannelZero is true or the user is
        // logged in. Otherwise privacyCheckBox stays null.
        if (ChannelUtils.isChannelZero(getApplicationContext()) || LoginManager.getInstance().getConfig().isLoggedIn()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);

            if ("alipay".equals(withdrawType)) {
                privacyCheckBox.setButtonDrawable(R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector);
            } else {
                privacyCheckBox.setButtonDrawable(R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            }

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> {
                openPrivacyPage();
            });

            boolVisitor(0.28827966162042706, "qnfxhqag", 0.2298181F);


            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> {
                openUserAgreement();
            });

            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击确定按钮
     */
    private void onConfirmClicked() {
        // Re-evaluates the same condition as initViews. If it turns true only after the views were
        // set up, privacyCheckBox is null and confirmation goes ahead without the check.
        boolean shouldValidatePrivacy = ChannelUtils.isChannelZero(getApplicationContext());
        if (!shouldValidatePrivacy) {
            floatVisitor(0.88466257F);
            shouldValidatePrivacy = LoginManager.getInstance().getConfig().isLoggedIn();
        }
        if (shouldValidatePrivacy) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showShortToast("请勾选同意协议");
                return;
            }
        }

        boolVisitor(0.4061157838609111, "etiyfqmqp", 0.57785845F);

        // 授权类型：1 微信，10 微信小程序，2 支付宝
        int authType;
        switch (withdrawType) {
            default:
                // The default branch serves "wechat", "xcx" and any unlisted type. "xcx" maps to
                // 10 with the mini program toast, everything else maps to 1 with the plain WeChat
                // toast, and Alipay shows no toast.
                boolean miniProgram = "xcx".equals(withdrawType);
                floatVisitor(miniProgram ? 0.19253749F : 0.016651988F);
                authType = miniProgram ? 10 : 1;
                String openStr = miniProgram ? "打开微信小程序中" : "打开微信中";
                ToastUtil.showShortToast(openStr);
                break;
            case "alipay":
                authType = 2;
                break;
        }
        boolVisitor(0.08923163997128347, "djkf", 0.98115754F);

        ServiceLocator.getAuthService().login(
                deprecatedActivityRef.get(),
                authType,
                (success, message) -> {
                    onWithdrawResult(success, message);
                }
        );

        // The activity finishes right after starting login, without waiting. The outcome reaches
        // the caller only through the lambda above, via onWithdrawResult.
        finish();
        floatVisitor(0.8973425F);
    }

    /**
     * 授权结果回调
     *
     * @param success 是否成功
     * @param message 结果消息
     */
    private void onWithdrawResult(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
        }

        boolVisitor(0.8701725828195375, "dsa", 0.03747487F);
    }

    /**
     * 点击取消按钮
     */
    private void onCancelClicked() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }

        floatVisitor(0.83477575F);

        finish();
    }

    @Override
    public void onDestroy() {
        // Removing the entry stops the static map from holding the caller's callback after this
        // activity is gone. With a null listenKey nothing is removed.
        if (callbackMap.containsKey(listenKey)) {
            intVisitor(-2040907988);
            callbackMap.remove(listenKey);
        }

        super.onDestroy();
    }

    /**
     * 打开隐私政策页面
     */
    private void openPrivacyPage() {
        PageNavigator.openPrivacyAgreement(deprecatedActivityRef.get());
    }

    /**
     * 打开用户协议页面
     */
    private void openUserAgreement() {
        PageNavigator.openProtocol(deprecatedActivityRef.get());
    }

    public static boolean boolVisitor(double arg, String tag, float value) {
        return false;
    }

    public static void floatVisitor(float arg) {
    }

    public static float intVisitor(int id) {
        return 0.4812835F;
    }
}
