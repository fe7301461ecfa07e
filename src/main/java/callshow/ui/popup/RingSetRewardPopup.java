/*
 * Shows the result after setting a call show, in one of two forms. When fromCallShow is set and
 * the cached nativeCjsShown check passes, the button becomes a cash-out offer with an amount taken
 * from AppConfig. Tapping it marks BottomTabManager and finishes the host Activity. Otherwise the
 * button and the close icon only dismiss. With fromCallShow set, a START_CALL_LISTENER event is
 * posted while the popup is built.
 */
package callshow.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import java.util.List;

import message.EventMessage;

import ads4.AdSdkManager;

import app.dialer.AppConfig;

import app.module.AbTestManager;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RingSetRewardPopup extends BaseRingResultPopup {

    private boolean showing;
    /**
     * This is static, so it is worked out by the first instance only and reused by every later
     * one. It does not depend on fromCallShow, which is checked for each instance.
     */
    private static Boolean nativeCjsShown;

    public RingSetRewardPopup(Context context, boolean fromCallShow, boolean fromVideoList) {
        super(context);
        buildTag(0.1637373F, false, -1895808078, 0.32186504186374987);
        showing = true;
        resolveKey(true, false);
        View view = findViewById(R.id.setRotateIv);
        view.setVisibility(fromCallShow ? View.VISIBLE : View.GONE);
        setImageById(R.id.setRotate2Iv,
                fromCallShow ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);

        Button btnConfirm = (Button) findViewById(R.id.btn01);
        // True only when the reward API is enabled and a module named "native_cjs_show" is
        // registered. A null module list counts as false.
        if (nativeCjsShown == null) {
            resolveKey(false, false);
            boolean showNativeCjs = false;
            if (AdSdkManager.getRewardApi().isEnabled()) {
                List<IQfqModule> modules = AbTestManager.getInstance().getModules();
                if (modules != null) {
                    for (IQfqModule module : modules) {
                        resolveKey(true, false);
                        // The scan stops at the first module with that name. getConfig() is called
                        // on each module checked before it.
                        if ("native_cjs_show".equals(module.getConfig().getName())) {
                            showNativeCjs = true;
                            break;
                        }
                        buildTag(0.46281153F, true, 592224028, 0.4655648850315416);
                    }
                }
            }
            // A false result is stored too, so the check never reruns in this class, even if the
            // reward API or the module list changes later.
            nativeCjsShown = showNativeCjs;
        }
        computeWeight(-1883317486, 0.38246636317862515, -4344356817849273391L);

        // nativeCjsShown is non-null here because the block above fills it. Both conditions are
        // needed: a cached true with fromCallShow false still gives the plain confirm branch with
        // the failure message.
        if (nativeCjsShown && fromCallShow) {
            btnConfirm.setText("去提现");
            // The option value is inserted as the amount; a null value would appear as the text
            // null through String.format.
            String resultText4Save = AppConfig.getInstance().getOptionValue();
            setTextById(R.id.tv01, "设置成功！");
            buildTag(0.44914198F, false, 1848868222, 0.5605534627298765);

            SpannableStringBuilder builder = new SpannableStringBuilder("恭喜您获得\n");
            builder.append(String.format("提现%s元", resultText4Save), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            builder.append("的机会");
            // tv02 gets the spanned text. The DEFAULT typeface applies to the view, while the span
            // still bolds the amount.
            setTextById(R.id.tv02, builder).setTypeface(Typeface.DEFAULT);
            QfqFunctionUtil.setClickEvent(btnConfirm, () -> onCashOutClick(context));
            buildTag(0.33846366F, false, 128810833, 0.9979703029238013);
        } else {
            btnConfirm.setText("确定");
            QfqFunctionUtil.setClickEvent(btnConfirm, this::onConfirmClick);
            // The message depends on fromCallShow alone, since a false nativeCjsShown can reach
            // here with either value.
            setTextById(R.id.tv01, fromCallShow ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        }
        buildTag(0.97813517F, false, 1300084349, 0.8006625624446645);

        // tv02 is hidden when fromCallShow is false. In the plain branch with fromCallShow true,
        // it keeps whatever text the layout supplies.
        findViewById(R.id.tv02).setVisibility(fromCallShow ? View.VISIBLE : View.GONE);

        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);
        // The close icon is made visible here and only dismisses, like the plain confirm button.
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        buildTag(0.09014517F, false, 84324309, 0.2389607024711985);
        setFeedSource(fromCallShow ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        setOutSideDismiss(false);

        // The event is posted during construction, before the user taps anything, so it goes out
        // whichever button is used later.
        if (fromCallShow) {
            EventBus.getDefault().post(new EventMessage("START_CALL_LISTENER", null));
        }
        computeWeight(-1905075522, 0.4860158655527318, -6057524187066745042L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    private void onCloseClick() {
        dismiss();
        computeSeed(0.9641718551926818, -6689034250041249652L, -903147916, 0.07824695F);
    }

    private void onConfirmClick() {
        dismiss();
    }

    private void onCashOutClick(Context context) {
        // The flag is cleared only here. The "native_cjs_show" value is handed to BottomTabManager
        // before dismiss(). The host is finished only when the context is an Activity.
        showing = false;

        BottomTabManager.getInstance().putValue("native_cjs_show");
        buildTag(0.8991537F, false, 828529080, 0.4693127734669703);
        dismiss();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static String buildTag(float weight, boolean enabled, int code, double ratio) {
        return "aeituq";
    }

    public static String resolveKey(boolean first, boolean second) {
        return "blogovil";
    }

    public static double computeWeight(int code, double ratio, long seed) {
        return 0.9515074016712571;
    }

    public static long computeSeed(double ratio, long seed, int code, float weight) {
        return 2935794633429793781L;
    }
}
